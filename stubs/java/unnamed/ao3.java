// Stands for Play Billing's fixed results: h an internal error, j the service disconnected.
package unnamed;

public final class ao3 {
    public static final BillingResultInfo h = new BillingResultInfo(6, "An internal error occurred.");
    public static final BillingResultInfo j = new BillingResultInfo(-1, "Service connection is disconnected.");
}
