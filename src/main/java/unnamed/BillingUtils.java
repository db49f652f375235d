package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of billing: connection state, the loaded plans, the selected plan and the Pro
 * checks. The checks hold only while billing reports a purchase and the subscription screen has
 * recorded it as active (prefs "subscription").
 */
public final class BillingUtils implements BillingStateListener {
    public int state;
    public Object callback;
    public Context appContext;
    public Object client;
    public Object productHolder;
    public Object planList;
    public Object purchaseData;
    public int selectedIndex = -1;
    public int trialDays;
    public final ArrayList acknowledged = new ArrayList();

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("subscription", Context.MODE_PRIVATE);
    }

    public static boolean isSubscribed(Context context) {
        return PlayBillingClient.hasPurchases() && prefs(context).getBoolean("is_active", false);
    }

    public static boolean isPro(Context context) {
        return isSubscribed(context);
    }

    public static boolean isPurchased(Context context) {
        return isSubscribed(context);
    }

    public static boolean isPremium(Context context) {
        return isSubscribed(context);
    }

    public static boolean isProUnlocked(Context context) {
        return isSubscribed(context);
    }

    public static boolean hasActiveSubscription(Context context) {
        return isSubscribed(context);
    }

    /** The active plan's billing period (P1M, P6M or P1Y), or null without a subscription. */
    public static String getPlanPeriod(Context context) {
        return isSubscribed(context) ? prefs(context).getString("plan_period", null) : null;
    }

    public static String getActiveProductId(Context context) {
        return getPlanPeriod(context);
    }

    @Override
    public void onBillingSetupFinished(BillingResultInfo result) {
        state = result.responseCode == 0 ? 2 : 0;
        if (state == 2) {
            refreshPurchases();
            refreshDetails();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        state = 0;
    }

    public void refreshPurchases() {
        PlayBillingClient billingClient = (PlayBillingClient) client;
        if (billingClient == null || !billingClient.isReady()) return;
        applyPurchases(billingClient.queryPurchases("subs"));
    }

    /** Loads the plans and hands one SubscriptionPlan per offer to the screen. */
    public void refreshDetails() {
        PlayBillingClient billingClient = (PlayBillingClient) client;
        if (billingClient == null || !billingClient.isReady()) return;
        ProductDetailsHolder details = billingClient.queryProductDetails();
        productHolder = details;
        planList = details.plans;
        ArrayList plans = new ArrayList();
        for (int i = 0; i < details.plans.size(); i++) {
            PlanEntry entry = (PlanEntry) details.plans.get(i);
            PricingPhase base = entry.basePhase();
            plans.add(new SubscriptionPlan(i, base.billingPeriod, base.priceAmountMicros, base.formattedPrice,
                    base.currencyCode, entry.freeTrialPeriod()));
        }
        if (callback != null) ((BillingCallback) callback).onPlans(plans);
    }

    /** The purchases go to the purchases response (DataHolder), which updates the screen. */
    public void applyPurchases(List purchases) {
        new DataHolder(this, (byte) 0).b(new zg(0, ""), purchases);
    }

    /**
     * Result of a billing flow: the selected plan's period is kept as the bought plan's and the
     * purchases are applied; anything else is reported on the screen.
     */
    public void onPurchasesUpdated(BillingResultInfo result, List purchases) {
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            prefs(appContext).edit().putString("plan_period", ((PlanEntry) ((List) planList).get(selectedIndex)).basePhase().billingPeriod).apply();
            applyPurchases(purchases);
        } else if (callback != null) {
            ((BillingCallback) callback).onError(appContext.getString(result.responseCode == 1
                    ? R.string.sub_purchase_canceled : R.string.sub_purchase_failed));
        }
    }

    public void acknowledge(Object purchase) {
        acknowledged.add(purchase);
    }
}
