package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play Billing client. It answers unpaid: it connects, reports no purchases and a
 * billing flow that ends with nothing bought. Only a test's own call to setTestPurchases makes it
 * report purchases.
 */
public class PlayBillingClient {
    public static final String PRODUCT_ID = "algorithms_pro";

    static volatile List testPurchases = Collections.emptyList();

    /** For tests only: the purchases the stand-in reports from now on. */
    public static void setTestPurchases(List purchases) {
        testPurchases = purchases == null ? Collections.emptyList() : purchases;
    }

    public static boolean hasPurchases() {
        return !testPurchases.isEmpty();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final BillingUtils purchasesListener;
    public int connectionState;

    public PlayBillingClient(BillingUtils purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Starts the connection; the listener hears the result on the main thread. */
    public void setListener(BillingStateListener listener) {
        connectionState = 2;
        handler.post(() -> listener.onBillingSetupFinished(new BillingResultInfo(0, "")));
    }

    public BillingResultInfo createErrorResult() {
        return new BillingResultInfo(-1, "Service disconnected.");
    }

    public void logFailure(int reason, int operation, BillingResultInfo result) {
        Log.w("PlayBillingClient", "operation " + operation + " failed (" + reason + "): " + result.debugMessage);
    }

    /** Runs the task on the executor and the timeout action if it is still running after timeoutMs; null if it could not start. */
    public static Future runAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMs * 0.95d));
            return future;
        } catch (Exception e) {
            Log.w("PlayBillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public List queryPurchases(String productType) {
        return "subs".equals(productType) ? new ArrayList(testPurchases) : Collections.emptyList();
    }

    /** The subscription product and its plans: monthly (with a one-week trial offer), six-month and yearly. */
    public ProductDetailsHolder queryProductDetails() {
        ArrayList plans = new ArrayList();
        plans.add(plan("monthly", null, "P1M", 4990000L, "$4.99"));
        PlanEntry base = (PlanEntry) plans.get(0);
        ArrayList trialPhases = new ArrayList();
        trialPhases.add(new PricingPhase(0L, "P1W", "Free", "USD"));
        trialPhases.add(base.basePhase());
        plans.add(new PlanEntry("monthly", "trial", "monthly-trial-token", trialPhases));
        plans.add(plan("six-month", null, "P6M", 19990000L, "$19.99"));
        plans.add(plan("yearly", null, "P1Y", 35990000L, "$35.99"));
        return new ProductDetailsHolder(PRODUCT_ID, "subs", null, plans);
    }

    static PlanEntry plan(String basePlanId, String offerId, String period, long micros, String price) {
        ArrayList phases = new ArrayList();
        phases.add(new PricingPhase(micros, period, price, "USD"));
        return new PlanEntry(basePlanId, offerId, basePlanId + "-token", phases);
    }

    /** Opens no store sheet: the flow ends as canceled unless a test set purchases. */
    public BillingResultInfo launchBillingFlow(Activity activity, FeatureDelegate params) {
        BillingResultInfo result = hasPurchases() ? new BillingResultInfo(0, "")
                : new BillingResultInfo(1, "User canceled.");
        List purchases = queryPurchases("subs");
        handler.post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        return new BillingResultInfo(0, "");
    }
}
