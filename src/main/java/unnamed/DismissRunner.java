package unnamed;

import android.content.DialogInterface;

/** Runs its action when a dialog goes away, however it was closed. */
public final class DismissRunner implements DialogInterface.OnDismissListener {
    public final Runnable action;
    public final byte kind;

    public DismissRunner(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        action.run();
    }
}
