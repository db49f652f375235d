/*
 * One click listener that dispatches on a kind byte. Kind 0 toggles a background color over an
 * editor's selection, and kind 1 applies a value chosen in a dialog and closes its popup. Any
 * other kind passes the stored integer to a callback. The target is cast according to the kind, so
 * a kind paired with the wrong target type throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;

public final class ClickHandler3 implements View.OnClickListener
{
    public final byte kind;
    public final Object target;
    public final int value;

    public ClickHandler3(Object target, int value, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                // Toggle a background highlight of the given color over the selection
                EditText codeEditor = (EditText) target;
                int v1 = value;
                int[] range = TextFormatter.selectionRange(codeEditor);
                // With no selection range there is nothing to toggle.
                if (range == null)
                {
                    return;
                }
                final Editable text = codeEditor.getText();
                int start = range[0];
                int end = range[1];
                int start1 = start;
                final int END = end;
                // Scans one character at a time and skips each character that already carries this
                // exact color. The first uncovered character clears the old highlights and paints
                // the whole range. For example, if 0..3 is already colored and the selection is
                // 0..5, index 3 triggers a repaint of 0..5.
                loop1:
                while (start1 < END)
                {
                    int end1 = start1 + 1;
                    BackgroundColorSpan[] existing = text.getSpans(start1, end1, BackgroundColorSpan.class);
                    for (BackgroundColorSpan span : existing)
                    {
                        if (span.getBackgroundColor() == v1)
                        {
                            start1 = end1;
                            continue loop1;
                        }
                    }
                    TextFormatter.clearHighlights(text, start, END);
                    text.setSpan(new BackgroundColorSpan(v1), start, END, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
                // Reached only when every character already had the color, or the range was empty,
                // so the highlight is toggled off.
                TextFormatter.clearHighlights(text, start, END);

                return;
            }
            case 1:
            {
                DialogHolder infoDialog = (DialogHolder) this.target;
                int v1 = value;

                // Picking the index that is already selected skips re-applying the value; the
                // popup closes in both cases.
                if (v1 != infoDialog.selectedIndex)
                {
                    InfoDialog.applyValue((InfoDialog) infoDialog.owner, ((float[]) infoDialog.values)[v1]);
                }
                infoDialog.owner.popup.dismiss();

                return;
            }
            default:
            {

                ((IndexCallback) this.target).onIndex(this.value);
            }
        }
    }
}
