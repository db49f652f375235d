package unnamed;

/** Stand-in for the ads SDK's relay that forwards a loaded ad's events to its listeners. */
public final class AdEventRelay {

    public AdEventSink primaryListener;
    public RewardedListener secondaryListener;
    public AppOpenListener appOpenListener;
}
