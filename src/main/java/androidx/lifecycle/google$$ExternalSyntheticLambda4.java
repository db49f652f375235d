/*
 * Keeps a String and an Activity for a click listener. Its onClick hands them, with the clicked
 * View, to LambdaBridge.dispatchActionClick. The static helpers cast their untyped arguments and
 * reach google._lambda$showDialog$3 or ListenerRelay.handleActionClick only when their gates pass.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.View;

public final class google$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final String f$0;
    public final Activity f$1;

    public google$$ExternalSyntheticLambda4(String s, Activity activity) {
        this.f$0 = s;
        this.f$1 = activity;
    }

    @Override
    public final void onClick(View view) {
        LambdaBridge.dispatchActionClick(ListenerRelay.actionText(this), ListenerRelay.actionActivity(this), view);
    }

    public static void callLambdaChecked(Object text, Object activity, Object view) {
        // Reaching google._lambda$showDialog$3 this way needs LambdaAccess.phase() to be negative,
        // and then BranchGate.state() inside callLambda to be positive.
        if (LambdaAccess.phase()
                < 0) {
            callLambda((String) text, (Activity) activity, (View) view);
        }
    }

    public static void callLambda(Object text, Object activity, Object view) {
        if (BranchGate.state() > 0) {
            google._lambda$showDialog$3((String) text, (Activity) activity, (View) view);
        }
    }

    public static void forwardToListenerRelay(Object text, Object activity, Object view) {
        // Unlike callLambdaChecked, a mode of exactly zero still forwards the click.
        if (LambdaAccess.mode() <= 0) {
            ListenerRelay.handleActionClick((String) text, (Activity) activity, (View) view);
        }
    }
}
