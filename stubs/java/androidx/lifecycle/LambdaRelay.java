// Stands for R8's outlined accessors and relays of the google$$ExternalSyntheticLambda classes.
package androidx.lifecycle;

import android.app.Dialog;
import android.widget.TextView;

public final class LambdaRelay {
    public static int state() { return 0; }

    public static Dialog choiceDialog(google$$ExternalSyntheticLambda2 l) { return l.f$0; }

    public static boolean optionFlag(google$$ExternalSyntheticLambda3 l) { return l.f$0; }

    public static void dispatchFit(TextView view, float size) {
        google$$ExternalSyntheticLambda0.callLambdaChecked(view, size);
    }
}
