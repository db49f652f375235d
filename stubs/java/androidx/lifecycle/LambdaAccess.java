// Stands for R8's outlined accessors of the google$$ExternalSyntheticLambda classes; its gates let every call through.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class LambdaAccess {
    public static int state() { return 0; }

    public static int level() { return 1; }

    public static int mode() { return -1; }

    public static int phase() { return -1; }

    public static TextView fitTextView(google$$ExternalSyntheticLambda0 l) { return l.f$0; }

    public static float fitTextSize(google$$ExternalSyntheticLambda0 l) { return l.f$1; }

    public static Activity choiceActivity(google$$ExternalSyntheticLambda2 l) { return l.f$1; }

    public static Dialog optionDialog(google$$ExternalSyntheticLambda3 l) { return l.f$3; }

    public static void applyFit(TextView view, float size) { google._lambda$fitSingleLine$7(view, size); }

    public static void handleMessageClick(Activity activity, String message, View view) {
        google._lambda$showDialog$0(activity, message, view);
    }
}
