package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * PremiumGate's dialog listeners: a context opens the plans in place of the dialog's after-close
 * action, a runnable runs when the dialog closes.
 */
public final class DialogDismissListener2 implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final Object target;

    public DialogDismissListener2(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Dialog) dialog).setOnDismissListener(null);
        PremiumGate.openPlans((Context) target);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((Runnable) target).run();
    }
}
