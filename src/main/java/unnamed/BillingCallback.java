package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing results for the subscription screen. Kind 19 holds the SubscriptionPanel and shows
 * errors and plans on the UI thread; kind 16 holds the BillingUtils and takes the restore query's
 * purchases.
 */
public final class BillingCallback {
    public final byte kind;
    public final Object panel;

    public BillingCallback(Object panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    public void onError(String message) {
        ((SubscriptionPanel) panel).activity.runOnUiThread(new ActionRunnable(this, message, (byte) 11));
    }

    public void onPlans(ArrayList plans) {
        ((SubscriptionPanel) panel).activity.runOnUiThread(new ActionRunnable(this, plans, (byte) 12));
    }

    /** Restore: found purchases are applied; none, or a failed query, is reported on the screen. */
    public void onResult(BillingResultInfo result, List purchases) {
        BillingUtils billing = (BillingUtils) panel;
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            billing.applyPurchases(purchases);
        } else if (billing.callback != null) {
            ((BillingCallback) billing.callback).onError(billing.appContext.getString(result.responseCode == 0
                    ? com.calraren.algorithms.R.string.sub_restore_none : com.calraren.algorithms.R.string.sub_restore_failed));
        }
    }

    /** Hands a query result to the callback on the client's handler. */
    public static final class Delivery implements Runnable {
        public final BillingCallback callback;
        public final BillingResultInfo result;
        public final List purchases;

        public Delivery(BillingCallback callback, BillingResultInfo result, List purchases) {
            this.callback = callback;
            this.result = result;
            this.purchases = purchases;
        }

        @Override
        public void run() {
            callback.onResult(result, purchases);
        }
    }
}
