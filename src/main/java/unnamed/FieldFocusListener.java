/*
 * Mirrors focus onto the field's selected state, so the field is selected while focused and
 * unselected afterwards; form and kind are kept but the handler does not use them.
 */
package unnamed;

import android.view.View;

/** Marks the operations form field whose input has focus. */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final InputFocusHolder form;
    public final View field;

    public FieldFocusListener(InputFocusHolder form, View field, byte kind) {
        this.kind = kind;
        this.form = form;
        this.field = field;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        field.setSelected(hasFocus);
    }
}
