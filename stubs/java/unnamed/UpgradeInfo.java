package unnamed;

// Stands for Play Billing's built SubscriptionUpdateParams: the old purchase token and the replacement mode.
public final class UpgradeInfo {
    public String token;
    public int mode;
}
