/*
 * Stores an Activity and a String as a click listener. onClick reads them back through
 * ListenerRelay accessors and passes them, with the clicked View, to
 * ListenerRelay.dispatchMessageClick. Each static helper casts its untyped arguments, so a
 * non-null argument of the wrong type throws ClassCastException.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.View;

public final class google$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final Activity f$0;
    public final String f$1;

    public google$$ExternalSyntheticLambda1(Activity activity, String s) {
        this.f$0 = activity;
        this.f$1 = s;
    }

    @Override
    public final void onClick(View view) {
        ListenerRelay.dispatchMessageClick(ListenerRelay.messageActivity(this), ListenerRelay.messageText(this), view);
    }

    public static void callLambda(Object activity, Object message, Object view) {
        if (ListenerRelay.state() >= 0) {
            google._lambda$showDialog$0((Activity) activity, (String) message, (View) view);
        }
    }

    public static void callLambdaChecked(Object activity, Object message, Object view) {
        // Both this LambdaAccess.level() check and the ListenerRelay.state() check inside
        // callLambda must be non-negative before google._lambda$showDialog$0 runs.
        if (LambdaAccess.level() >= 0) {
            callLambda((Activity) activity, (String) message, (View) view);
        }
    }

    public static void forwardToAccess(Object activity, Object message, Object view) {
        if (LambdaAccess.mode() < 0) {
            LambdaAccess.handleMessageClick((Activity) activity, (String) message, (View) view);
        }
    }
}
