package unnamed;

/** Stand-in for the ads SDK's task that tells an interstitial's second listener of a failure. */
public final class FailureDispatcher implements Runnable {

    public final AppScreenController loader;
    public final LoadError error;
    public final byte kind;

    public FailureDispatcher(AppScreenController loader, LoadError error, byte kind) {
        this.loader = loader;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        RewardedListener listener = ((InterstitialLoaderState) loader.extra).secondaryListener;
        if (listener != null) {
            listener.onLoadFailed(error);
        }
    }
}
