package unnamed;

/** Stand-in for Play Billing's SubscriptionUpdateParams.Builder. */
public final class UpdateParamsBuilder {
    public String token;
    public boolean external;
}
