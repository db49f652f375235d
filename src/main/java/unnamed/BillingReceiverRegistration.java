/*
 * Interface constants whose initializers run register() once, when the interface is initialized,
 * logging three billing broadcast action strings paired with BillingActions constants.
 */
package unnamed;

public interface BillingReceiverRegistration {
    int zero = zero();
    /**
     * Evaluating this constant is what triggers the registration call.
     */
    boolean registered = register();

    static int zero() { return 0; }

    static boolean register() {
        Logger.create(3, new Object[]{
                "com.android.vending.billing.PURCHASES_UPDATED",
                BillingActions.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
                BillingActions.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING",
                BillingActions.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
