/*
 * onClick walks every CharacterStyle span of the editor text and maps it to a name with styleOf.
 * Kinds without a name are skipped, and the rest are serialized through TextFormatter.spanToJson,
 * with the background color for highlights and 0 otherwise. The plain text and the span array are
 * saved under the note id and title. Only after that is the dialog dismissed and onSaved run, so
 * onSaved must not be null.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;

/** Saves the note text with its formatting as JSON spans, closes the dialog, then refreshes. */
public final class NoteSaveClick implements View.OnClickListener {
    public final EditText editText;
    public final ProgressRepository repository;
    public final String id;
    public final String title;
    public final Dialog dialog;
    public final Runnable onSaved;

    public NoteSaveClick(EditText editText, ProgressRepository repository, String id, String title, Dialog dialog, Runnable onSaved) {
        this.editText = editText;
        this.repository = repository;
        this.id = id;
        this.title = title;
        this.dialog = dialog;
        this.onSaved = onSaved;
    }

    /**
     * Null means the span is not stored. A StyleSpan that is neither BOLD nor ITALIC is stored as
     * boldItalic.
     */
    public static String styleOf(CharacterStyle span) {
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            return style == Typeface.BOLD ? "bold" : style == Typeface.ITALIC ? "italic" : "boldItalic";
        }
        if (span instanceof UnderlineSpan) return "underline";
        if (span instanceof StrikethroughSpan) return "strike";
        if (span instanceof BackgroundColorSpan) return "highlight";
        if (span instanceof HeadingSpan) return "heading";
        return null;
    }

    @Override
    public void onClick(View v) {
        // With no editor, an empty note with an empty span array "[]" is still saved.
        Editable text = editText == null ? null : editText.getText();
        JSONArray spans = new JSONArray();
        if (text != null) {
            for (CharacterStyle span : text.getSpans(0, text.length(), CharacterStyle.class)) {
                String style = styleOf(span);
                if (style == null) continue;
                int color = span instanceof BackgroundColorSpan ? ((BackgroundColorSpan) span).getBackgroundColor() : 0;
                try {
                    spans.put(TextFormatter.spanToJson(text, span, style, color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        repository.saveNote(id, title, text == null ? "" : text.toString(), spans.toString());
        dialog.dismiss();
        onSaved.run();
    }
}
