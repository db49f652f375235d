package unnamed;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;

/**
 * A highlight color swatch: replaces any highlight over the selection with its color.
 */
public final class ColorSwatchListener implements View.OnClickListener {
    public final EditText editText;
    public final int color;
    public final byte kind;

    public ColorSwatchListener(EditText editText, int color, byte kind) {
        this.editText = editText;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        int[] range = TextFormatter.selectionRange(editText);
        if (range == null) return;
        Editable text = editText.getText();
        TextFormatter.clearHighlights(text, range[0], range[1]);
        text.setSpan(new BackgroundColorSpan(color), range[0], range[1], SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
