// Stand-in for the Play Billing broadcast actions the billing receiver registers.
package unnamed;

public enum BillingActions {
    PURCHASES_UPDATED_ACTION, LOCAL_PURCHASES_UPDATED_ACTION, ALTERNATIVE_BILLING_ACTION
}
