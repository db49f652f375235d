package unnamed;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingStateListener {
    void onBillingSetupFinished(BillingResultInfo result);

    void onBillingServiceDisconnected();
}
