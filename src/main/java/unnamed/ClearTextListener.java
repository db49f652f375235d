package unnamed;

import android.view.View;
import android.widget.EditText;

/** A search field's clear button. */
public final class ClearTextListener implements View.OnClickListener {
    public final byte kind;
    public final EditText input;

    public ClearTextListener(EditText input, byte kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        if (input != null) {
            input.setText("");
        }
    }
}
