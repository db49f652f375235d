package unnamed;

/**
 * Stand-in for the ads SDK's interstitial loaded callbacks: kind 1 tells the main listener, kind 0
 * the second listener.
 */
public final class InterstitialTask implements Runnable {

    public final AppScreenController loader;
    public final byte kind;

    public InterstitialTask(AppScreenController loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialLoaderState state = (InterstitialLoaderState) loader.extra;
        if (kind == 1) {
            if (state.listener != null) state.listener.onAdLoaded();
        } else if (state.secondaryListener != null) {
            state.secondaryListener.onAdLoaded();
        }
    }
}
