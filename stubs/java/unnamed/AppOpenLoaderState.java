package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's app open ad loader state. */
public final class AppOpenLoaderState {

    public Object inFlight;
    public final AppOpenListener listener;
    public final Executor executor;
    public final TraceSink traceSink;
    public final AdSlot pending = new AdSlot();
    public final AdModule module;

    public AppOpenLoaderState(AppOpenListener listener, Executor executor, TraceSink traceSink, AdModule module) {
        this.listener = listener;
        this.executor = executor;
        this.traceSink = traceSink;
        this.module = module;
    }

    public AdComponent componentFor(AppOpenRequest request) {
        return new AdComponent(module);
    }
}
