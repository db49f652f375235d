/*
 * Click listener for a menu row: the dialog is dismissed first, and only then does the row's
 * action run, on the same click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

// A menu row: closes the menu, then runs its action.
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Runnable action;
    public final byte kind;

    public DialogClickListener(Dialog dialog, Runnable action, byte kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // If the action throws, the menu is already gone.
        action.run();
    }
}
