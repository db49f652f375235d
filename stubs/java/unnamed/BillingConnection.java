package unnamed;

import android.content.Context;

/** Stand-in for Play Billing's BillingClientImpl as the builder makes it. */
public class BillingConnection extends PlayBillingClient {
    public final PurchaseStrategy strategy;
    public final Context context;

    public BillingConnection(PurchaseStrategy strategy, Context context, BillingUtils purchasesListener, BillingBuilder builder) {
        super(purchasesListener);
        this.strategy = strategy;
        this.context = context;
    }

    public BillingConnection(PurchaseStrategy strategy, Context context, BillingBuilder builder) {
        this(strategy, context, null, builder);
    }
}
