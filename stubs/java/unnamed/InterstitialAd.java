package unnamed;

/** Stand-in for the ads SDK's loaded interstitial ad. */
public final class InterstitialAd extends LoadedAd {

    public InterstitialAd(AdResponse response) {
        super(response);
    }
}
