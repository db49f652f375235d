package unnamed;

import com.calraren.algorithms.R;

/** Runs an action for Pro users; free users get the Pro dialog instead. */
public final class GateDispatcher {
    public static void dispatch(AppActivityBase activity, Runnable action) {
        if (BillingUtils.isPro(activity)) {
            action.run();
        } else {
            PremiumGate.show((AppContext) activity, activity.getString(R.string.pro_feature),
                    activity.getString(R.string.pro_upgrade_prompt_message), null);
        }
    }
}
