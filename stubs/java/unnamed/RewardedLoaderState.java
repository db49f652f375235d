package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's rewarded ad loader state. */
public final class RewardedLoaderState {

    public final RewardedListener listener;
    public final Executor executor;
    public final TraceSink traceSink;
    public final AdSlot pending = new AdSlot();
    public final AdModule module;

    public RewardedLoaderState(RewardedListener listener, Executor executor, TraceSink traceSink, AdModule module) {
        this.listener = listener;
        this.executor = executor;
        this.traceSink = traceSink;
        this.module = module;
    }

    public AdComponent componentFor(RewardedRequest request) {
        return new AdComponent(module);
    }
}
