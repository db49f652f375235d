/*
 * onClick dispatches on kind. Highlight clearing, bold, italic and the lists go to TextFormatter.
 * Underline, strikethrough and heading use toggle here, over the range that
 * TextFormatter.selectionRange returns.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

/**
 * Note editor format buttons over the selection: 0 clear highlight, 1 bold, 2 italic,
 * 3 underline, 4 strikethrough, 5 heading, 6 bulleted list, 7 numbered list.
 */
public final class NoteFormatClick implements View.OnClickListener {
    public final EditText editText;
    public final byte kind;

    public NoteFormatClick(EditText editText, byte kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Without an editor every button does nothing.
        if (editText == null) return;
        switch (kind) {
            case 0: {
                int[] range = TextFormatter.selectionRange(editText);
                if (range != null) TextFormatter.clearHighlights(editText.getText(), range[0], range[1]);
                return;
            }
            case 1: TextFormatter.toggleStyle(editText, 1); return;
            case 2: TextFormatter.toggleStyle(editText, 2); return;
            case 3: toggle(UnderlineSpan.class); return;
            case 4: toggle(StrikethroughSpan.class); return;
            case 5: toggle(HeadingSpan.class); return;
            case 6: TextFormatter.toggleList(editText, true); return;
            default: TextFormatter.toggleList(editText, false);
        }
    }

    /** Removes the span type from the selection when all of it has one, else covers it. */
    public void toggle(Class<?> type) {
        int[] range = TextFormatter.selectionRange(editText);
        if (range == null) return;
        Editable e = editText.getText();
        boolean all = true;
        // Checks one character at a time and stops at the first without the span. A selection only
        // partly underlined therefore counts as not covered and gets one new span over all of it.
        for (int i = range[0]; i < range[1] && all; i++) all = e.getSpans(i, i + 1, type).length > 0;
        if (all) {
            // getSpans returns every span overlapping the range, and each is removed whole,
            // including any part that reaches outside the selection.
            for (Object span : e.getSpans(range[0], range[1], type)) e.removeSpan(span);
            return;
        }
        // Any type other than underline or strikethrough gets a HeadingSpan.
        Object span = type == UnderlineSpan.class ? new UnderlineSpan()
                : type == StrikethroughSpan.class ? new StrikethroughSpan() : new HeadingSpan();
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from joining the span.
        e.setSpan(span, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
