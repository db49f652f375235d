package unnamed;

import android.content.Context;

/** Stand-in for Play Billing's BillingClientImpl as the builder makes it. */
public class BillingConnection extends PlayBillingClient {
    public final PurchaseStrategy strategy;
    public final Context context;
    public final Object lock = new Object();
    /** The billing service binder; the stand-in binds none, so calls answer disconnected. */
    public SearchService service;

    public BillingConnection(PurchaseStrategy strategy, Context context, BillingUtils purchasesListener, BillingBuilder builder) {
        super(purchasesListener);
        this.strategy = strategy;
        this.context = context;
    }

    public BillingConnection(PurchaseStrategy strategy, Context context, BillingBuilder builder) {
        this(strategy, context, null, builder);
    }
}
