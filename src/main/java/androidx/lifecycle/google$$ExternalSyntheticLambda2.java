/*
 * Binds a Dialog, an Activity and an int into a click listener. onClick reads the three values
 * through accessors on LambdaRelay, LambdaAccess and ListenerRelay, then passes them with the View
 * to LambdaBridge.dispatchChoiceClick. The static helpers forward the same arguments to
 * google._lambda$showDialog$1 or ListenerRelay.handleChoiceClick behind state checks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class google$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final Dialog f$0;
    public final Activity f$1;
    public final int f$2;

    public google$$ExternalSyntheticLambda2(Dialog dialog, Activity activity, int i) {
        this.f$0 = dialog;
        this.f$1 = activity;
        this.f$2 = i;
    }

    public static void callLambda(Object dialog, Object activity, int i, Object view) {
        // The test is strict, so a BranchGate.state() of zero skips the call.
        if (BranchGate.state() > 0) {
            google._lambda$showDialog$1((Dialog) dialog, (Activity) activity, i, (View) view);
        }
    }

    public static void callLambdaChecked(Object dialog, Object activity, int i, Object view) {
        // With LambdaAccess.level() at 2 and BranchGate.state() at 0, nothing runs, because both
        // checks require values above zero.
        if (LambdaAccess.level() > 0) {
            callLambda((Dialog) dialog, (Activity) activity, i, (View) view);
        }
    }

    public static void forwardToListenerRelay(Object dialog, Object activity, int i, Object view) {
        if (LambdaBridge.level() >= 0) {
            ListenerRelay.handleChoiceClick((Dialog) dialog, (Activity) activity, i, (View) view);
        }
    }

    @Override
    public final void onClick(View view) {
        LambdaBridge.dispatchChoiceClick(LambdaRelay.choiceDialog(this), LambdaAccess.choiceActivity(this), ListenerRelay.choiceIndex(this), view);
    }
}
