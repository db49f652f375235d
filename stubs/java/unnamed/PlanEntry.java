package unnamed;

import java.util.ArrayList;

/** Stand-in for Play Billing's SubscriptionOfferDetails: a base plan or offer, its token and pricing phases. */
public final class PlanEntry {
    public static final class Pricing {
        public final ArrayList phases;

        public Pricing(ArrayList phases) {
            this.phases = phases;
        }
    }

    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final Pricing pricing;

    public PlanEntry(String basePlanId, String offerId, String offerToken, ArrayList phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.pricing = new Pricing(phases);
    }

    /** The recurring phase: the last one. */
    public PricingPhase basePhase() {
        return (PricingPhase) pricing.phases.get(pricing.phases.size() - 1);
    }

    /** The free phase's period when the offer starts with one, else null. */
    public String freeTrialPeriod() {
        PricingPhase first = (PricingPhase) pricing.phases.get(0);
        return pricing.phases.size() > 1 && first.priceAmountMicros == 0L ? first.billingPeriod : null;
    }
}
