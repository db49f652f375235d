package unnamed;

/**
 * Stand-in for the ads SDK's failure notifier: kind 3 tells the app open listener, kind 4 the
 * interstitial ad listener.
 */
public final class FailureNotifier implements Runnable {

    public final AppScreenController loader;
    public final LoadError error;
    public final byte kind;

    public FailureNotifier(AppScreenController loader, LoadError error, byte kind) {
        this.loader = loader;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            AppOpenListener listener = ((AppOpenLoaderState) loader.extra).listener;
            if (listener != null) {
                listener.onLoadFailed(error);
            }
        } else {
            AdEventSink listener = ((InterstitialLoaderState) loader.extra).listener;
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        }
    }
}
