/*
 * Bundles a boolean, an Activity, a CheckBox and a Dialog into a click listener. onClick collects
 * the four values through accessors spread over LambdaRelay, LambdaBridge, ListenerRelay and
 * LambdaAccess, and passes them with the View to ListenerRelay.dispatchOptionClick.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class google$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final boolean f$0;
    public final Activity f$1;
    public final CheckBox f$2;
    public final Dialog f$3;

    public google$$ExternalSyntheticLambda3(boolean z, Activity activity, CheckBox box, Dialog dialog) {
        this.f$0 = z;
        this.f$1 = activity;
        this.f$2 = box;
        this.f$3 = dialog;
    }

    @Override
    public final void onClick(View view) {
        ListenerRelay.dispatchOptionClick(LambdaRelay.optionFlag(this), LambdaBridge.optionActivity(this), ListenerRelay.optionCheckBox(this), LambdaAccess.optionDialog(this), view);
    }

    public static void callLambdaChecked(boolean z, Object activity, Object checkBox, Object dialog, Object view) {
        // Needs LambdaAccess.phase() below zero, and the callLambda this reaches also needs
        // LambdaRelay.state() at or below zero. For example, phase -1 with state 1 runs nothing.
        if (LambdaAccess.phase()
                < 0) {
            callLambda(z, (Activity) activity, (CheckBox) checkBox, (Dialog) dialog, (View) view);
        }
    }

    public static void forwardToBridge(boolean z, Object activity, Object checkBox, Object dialog, Object view) {
        if (LambdaBridge.level()
                > 0) {
            LambdaBridge.handleOptionClick(z, (Activity) activity, (CheckBox) checkBox, (Dialog) dialog, (View) view);
        }
    }

    public static void callLambda(boolean z, Object activity, Object checkBox, Object dialog, Object view) {
        // Zero passes here, unlike the strict LambdaBridge.level() check in forwardToBridge.
        if (LambdaRelay.state()
                <= 0) {
            google._lambda$showDialog$2(z, (Activity) activity, (CheckBox) checkBox, (Dialog) dialog, (View) view);
        }
    }
}
