package unnamed;

/**
 * Stand-in for the ads SDK's failure callback task: kind 2 tells the native ad listener, kind 4
 * the rewarded ad listener.
 */
public final class FailureTask implements Runnable {

    public final AppScreenController loader;
    public final LoadError error;
    public final byte kind;

    public FailureTask(AppScreenController loader, LoadError error, byte kind) {
        this.loader = loader;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            NativeRequestState request = (NativeRequestState) ((NativeLoaderState) loader.extra).request;
            AdEventSink sink = (AdEventSink) request.listener;
            if (sink != null) {
                sink.onAdFailedToLoad(error);
            }
        } else {
            RewardedListener listener = ((RewardedLoaderState) loader.extra).listener;
            if (listener != null) {
                listener.onLoadFailed(error);
            }
        }
    }
}
