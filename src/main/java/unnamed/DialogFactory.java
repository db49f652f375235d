/*
 * Builds the AI loading dialog. The caller gets it already shown and must dismiss it, because
 * setCancelable(false) stops back presses and outside taps from closing it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calraren.algorithms.R;

public final class DialogFactory {
    private DialogFactory() {}

    // A shown, non-cancelable progress dialog with the given text.
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_ai_loading);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView text = dialog.findViewById(R.id.aiLoadingText);
        if (text != null) text.setText(message);
        dialog.show();
        return dialog;
    }
}
