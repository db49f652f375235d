package unnamed;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient.Builder. */
public final class BillingBuilder {
    public final Context context;
    public Object billing;
    public Object purchaseStrategy;
    public boolean extended;

    public BillingBuilder(Context context) {
        this.context = context;
    }

    public boolean isExtended() {
        return extended;
    }
}
