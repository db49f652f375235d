package unnamed;

/** Stand-in for the ads SDK's loaded rewarded ad. */
public final class RewardedAd extends LoadedAd {

    public RewardedAd(AdResponse response) {
        super(response);
    }
}
