package unnamed;

import android.app.Dialog;
import android.view.View;

/** Closes its dialog on click (cancel and close buttons); the kind tells the buttons apart. */
public final class DialogDismissListener implements View.OnClickListener {
    public final byte kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
