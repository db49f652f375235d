package unnamed;

/** Stand-in for Play Billing's SubscriptionUpdateParams: the old purchase token for a plan change. */
public final class UpdateParams {
    public String oldToken;
    public boolean externalTransaction;
    public boolean allowReplace;
    public int mode;
}
