package unnamed;

/** Stand-in for the ads SDK's native ad request state with its listener. */
public final class NativeRequestState {

    public final Object listener;

    public NativeRequestState(AdEventSink listener) {
        this.listener = listener;
    }
}
