package unnamed;

/** Stand-in for the ads SDK's ad event listener. */
public interface AdEventSink {

    void onAdLoaded();

    void onAdFailedToLoad(LoadError error);
}
