// Stand-in for the inlined dialog helper whose click and layout lambdas are google$$ExternalSyntheticLambda0-4.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public final class google {
    private google() {
    }

    public static void _lambda$showDialog$0(Activity activity, String message, View view) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void _lambda$showDialog$1(Dialog dialog, Activity activity, int choice, View view) {
        dialog.dismiss();
        activity.setResult(choice);
    }

    public static void _lambda$showDialog$2(boolean finish, Activity activity, CheckBox box, Dialog dialog, View view) {
        activity.getPreferences(Activity.MODE_PRIVATE).edit().putBoolean("dont_show_again", box.isChecked()).apply();
        dialog.dismiss();
        if (finish) activity.finish();
    }

    public static void _lambda$showDialog$3(String url, Activity activity, View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shrinks the text size (px) until the text fits the view's width on one line. */
    public static void _lambda$fitSingleLine$7(TextView view, float size) {
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        String text = view.getText().toString();
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        while (width > 0 && size > 1 && view.getPaint().measureText(text) > width) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, --size);
        }
    }
}
