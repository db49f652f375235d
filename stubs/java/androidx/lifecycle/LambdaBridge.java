// Stands for R8's outlined accessors and click relays of the google$$ExternalSyntheticLambda classes.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class LambdaBridge {
    public static int state() { return 1; }

    public static int level() { return 1; }

    public static Activity optionActivity(google$$ExternalSyntheticLambda3 l) { return l.f$1; }

    public static void dispatchChoiceClick(Dialog dialog, Activity activity, int i, View view) {
        google$$ExternalSyntheticLambda2.callLambdaChecked(dialog, activity, i, view);
    }

    public static void dispatchActionClick(String text, Activity activity, View view) {
        google$$ExternalSyntheticLambda4.callLambdaChecked(text, activity, view);
    }

    public static void handleOptionClick(boolean z, Activity activity, CheckBox box, Dialog dialog, View view) {
        google._lambda$showDialog$2(z, activity, box, dialog, view);
    }
}
