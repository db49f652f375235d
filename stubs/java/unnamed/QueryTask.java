package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for Play Billing's background purchase query; the result goes to the callback on the client's handler. */
public final class QueryTask implements Callable<Object> {
    public final PlayBillingClient client;
    public final BillingCallback callback;
    public final String productType;

    public QueryTask(PlayBillingClient client, BillingCallback callback, String productType) {
        this.client = client;
        this.callback = callback;
        this.productType = productType;
    }

    @Override
    public Object call() {
        List purchases = client.queryPurchases(productType);
        client.getHandler().post(new BillingCallback.Delivery(callback, new BillingResultInfo(0, ""), purchases));
        return null;
    }
}
