/*
 * Holds a TextView and a float so they can be used later as a Runnable. run reads both back
 * through LambdaAccess accessors and passes them to LambdaRelay.dispatchFit. Each static helper
 * casts its Object argument and forwards the pair only when its own state check passes.
 */
package androidx.lifecycle;

import android.widget.TextView;

public final class google$$ExternalSyntheticLambda0 implements Runnable {
    public final TextView f$0;
    public final float f$1;

    public google$$ExternalSyntheticLambda0(TextView textView, float f) {
        this.f$0 = textView;
        this.f$1 = f;
    }

    public static void callLambda(Object textView, float f) {
        // google._lambda$fitSingleLine$7 is skipped whenever BranchGate.state() is negative; zero
        // still lets the call through.
        if (BranchGate.state() >= 0) {
            google._lambda$fitSingleLine$7((TextView) textView, f);
        }
    }

    public static void forwardToAccess(Object textView, float f) {
        if (LambdaBridge.state() > 0) {
            LambdaAccess.applyFit((TextView) textView, f);
        }
    }

    public static void callLambdaChecked(Object textView, float f) {
        if (LambdaAccess.state() <= 0) {
            callLambda((TextView) textView, f);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        LambdaRelay.dispatchFit(LambdaAccess.fitTextView(this), LambdaAccess.fitTextSize(this));
    }
}
