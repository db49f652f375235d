// Stands for R8's outlined accessors and click relays of the google$$ExternalSyntheticLambda classes.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class ListenerRelay {
    public static int state() { return 0; }

    public static Activity messageActivity(google$$ExternalSyntheticLambda1 l) { return l.f$0; }

    public static String messageText(google$$ExternalSyntheticLambda1 l) { return l.f$1; }

    public static int choiceIndex(google$$ExternalSyntheticLambda2 l) { return l.f$2; }

    public static CheckBox optionCheckBox(google$$ExternalSyntheticLambda3 l) { return l.f$2; }

    public static String actionText(google$$ExternalSyntheticLambda4 l) { return l.f$0; }

    public static Activity actionActivity(google$$ExternalSyntheticLambda4 l) { return l.f$1; }

    public static void dispatchMessageClick(Activity activity, String message, View view) {
        google$$ExternalSyntheticLambda1.callLambdaChecked(activity, message, view);
    }

    public static void dispatchOptionClick(boolean z, Activity activity, CheckBox box, Dialog dialog, View view) {
        google$$ExternalSyntheticLambda3.callLambdaChecked(z, activity, box, dialog, view);
    }

    public static void handleChoiceClick(Dialog dialog, Activity activity, int i, View view) {
        google._lambda$showDialog$1(dialog, activity, i, view);
    }

    public static void handleActionClick(String text, Activity activity, View view) {
        google._lambda$showDialog$3(text, activity, view);
    }
}
