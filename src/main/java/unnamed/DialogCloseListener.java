/*
 * Click listener that dismisses the dialog it was built with and does nothing else, whatever its
 * kind.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** A cancel button: closes its dialog. */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DialogCloseListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
