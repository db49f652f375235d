package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.calraren.algorithms.R;
import com.calraren.dsalgo.MainActivity;

/**
 * The dialog shown when a free user reaches a Pro feature. "See plans" opens the subscription
 * screen; the given action runs once the dialog closes any other way.
 */
public final class PremiumGate {
    public static void show(AppContext context, String title, String message, Runnable afterClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.sub_see_plans, new DialogDismissListener2(context))
                .setNegativeButton(R.string.not_now, null);
        if (title != null) builder.setTitle(title);
        AlertDialog dialog = builder.create();
        if (afterClose != null) dialog.setOnDismissListener(new DialogDismissListener2(afterClose));
        dialog.show();
    }

    public static void showDialog(AppContext context, String title, String message, Runnable afterClose) {
        show(context, title, message, afterClose);
    }

    public static void showUpgradePrompt(AppContext context, Runnable afterClose) {
        show(context, context.getString(R.string.pro_feature), context.getString(R.string.pro_upgrade_prompt_message), afterClose);
    }

    /** Opens the subscription screen when the context is the main screen and it has been built. */
    public static void openPlans(Context context) {
        if (context instanceof MainActivity && ((MainActivity) context).subscriptionPanel != null) {
            ((MainActivity) context).subscriptionPanel.startAnimations();
        }
    }
}
