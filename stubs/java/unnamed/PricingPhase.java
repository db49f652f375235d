package unnamed;

/** Stand-in for Play Billing's PricingPhase: a price for a billing period (ISO 8601, e.g. P1M). */
public final class PricingPhase {
    public final long priceAmountMicros;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String currencyCode;

    public PricingPhase(long priceAmountMicros, String billingPeriod, String formattedPrice, String currencyCode) {
        this.priceAmountMicros = priceAmountMicros;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
