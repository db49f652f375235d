package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The info dialog's two action buttons: kind 0 (reject) only closes it, kind 1 (accept) closes it
 * and runs the caller's action.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ToolbarController action;
    public final byte kind;

    public DialogActionListener(Dialog dialog, ToolbarController action, byte kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (kind == 1) action.run();
    }
}
