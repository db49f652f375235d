package unnamed;

/** Stand-in for the ads SDK's task that tells the native ad listener its ad loaded (kind 1). */
public final class NativeLoadedTask implements Runnable {

    public final AppScreenController loader;
    public final byte kind;

    public NativeLoadedTask(AppScreenController loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeRequestState request = (NativeRequestState) ((NativeLoaderState) loader.extra).request;
        AdEventSink sink = (AdEventSink) request.listener;
        if (sink != null) {
            sink.onAdLoaded();
        }
    }
}
