package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's interstitial ad loader state. */
public final class InterstitialLoaderState {

    public Object inFlight;
    public final AdEventSink listener;
    public final RewardedListener secondaryListener;
    public final Executor executor;
    public final TraceSink traceSink;

    public InterstitialLoaderState(AdEventSink listener, RewardedListener secondaryListener, Executor executor,
            TraceSink traceSink) {
        this.listener = listener;
        this.secondaryListener = secondaryListener;
        this.executor = executor;
        this.traceSink = traceSink;
    }
}
