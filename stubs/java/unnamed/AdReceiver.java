package unnamed;

/** Stand-in for the ads SDK's holder of the ad a loader delivered. */
public class AdReceiver {

    public LoadedAd ad;

    public synchronized void deliver(LoadedAd ad) {
        this.ad = ad;
    }

    public synchronized void clear() {
        ad = null;
    }
}
