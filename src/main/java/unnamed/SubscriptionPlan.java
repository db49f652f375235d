package unnamed;

/** One plan card's offer: its index in the plan list, billing period, price and free-trial period (null without one). */
public final class SubscriptionPlan {
    public final int planId;
    public final String billingPeriod;
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;
    public final String freeTrialPeriod;

    public SubscriptionPlan(int planId, String billingPeriod, long priceMicros, String formattedPrice,
            String currencyCode, String freeTrialPeriod) {
        this.planId = planId;
        this.billingPeriod = billingPeriod;
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.freeTrialPeriod = freeTrialPeriod;
    }
}
