package unnamed;

import android.content.Context;

/** Stand-in for Play Billing's client variant chosen by the builder's extended flag; it behaves the same. */
public final class ExtendedBillingConnection extends BillingConnection {
    public ExtendedBillingConnection(PurchaseStrategy strategy, Context context, BillingUtils purchasesListener, BillingBuilder builder) {
        super(strategy, context, purchasesListener, builder);
    }

    public ExtendedBillingConnection(PurchaseStrategy strategy, Context context, BillingBuilder builder) {
        super(strategy, context, builder);
    }
}
