package unnamed;

/** The active subscription purchase as the billing callback reports it. */
public final class AppInfo {
    public final long purchaseTime;
    public final boolean autoRenew;

    public AppInfo(long purchaseTime, boolean autoRenew) {
        this.purchaseTime = purchaseTime;
        this.autoRenew = autoRenew;
    }
}
