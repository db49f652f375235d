package unnamed;

/** Stand-in for the ads SDK's native ad loader state. */
public final class NativeLoaderState {

    public final Object request;
    public final Object executors;
    public final Object traceSink;

    public NativeLoaderState(NativeRequestState request, Object executors, TraceSink traceSink) {
        this.request = request;
        this.executors = executors;
        this.traceSink = traceSink;
    }
}
