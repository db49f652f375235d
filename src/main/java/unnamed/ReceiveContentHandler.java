/*
 * Inserts received content into a text view's editable. Content from
 * ContentInfo.SOURCE_INPUT_METHOD (2) is returned untouched. Otherwise each clip item is coerced
 * to text. The first non-null item replaces the current selection, later ones go after it on new
 * lines, and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;

public final class ReceiveContentHandler {
    public static ContentPayload onReceive(TextContentView view, ContentPayload payload) {
        // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ContentInfo contentInfo = payload.content;
        if (contentInfo.getSource() == 2) {
            return payload;
        }
        ClipData clip = contentInfo.getClip();
        int flags = contentInfo.getFlags();
        Editable editable = (Editable) view.getText();
        Context context = view.getContext();
        boolean replacedSelection = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence charSequence;
            // Flag 1 is ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT. With it set, Spanned text is
            // turned into a plain String so its styling is dropped; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                charSequence = itemAt.coerceToText(context);
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            } else {
                charSequence = itemAt.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as the first insertion.
            if (charSequence != null) {
                if (replacedSelection) {
                    // Each later item goes at the cursor after a newline. Both inserts read the
                    // cursor again because the first insert moves it.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequence);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Selection start and end may be reversed, or -1 when there is no selection.
                    // Taking min and max and clamping at 0 orders them. For example, start 7 and
                    // end 3 replace 3..7, and -1, -1 inserts at 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Placing the cursor at the end of the range before replacing leaves it after
                    // the inserted text, where later items are appended.
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, charSequence);
                    replacedSelection = true;
                }
            }
        }
        return null;
    }
}
