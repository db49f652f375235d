package unnamed;

import com.calraren.algorithms.R;

/** Runs an action for Pro users; free users get the Pro dialog instead. */
public final class GateDispatcher {
    public static void dispatch(PremiumGate gate, Runnable action) {
        AppContext context = gate.context;
        if (BillingUtils.isPro(context)) {
            action.run();
        } else {
            PremiumGate.show(context, context.getString(R.string.pro_feature),
                    context.getString(R.string.pro_upgrade_prompt_message), null);
        }
    }
}
