package unnamed;

/** Stand-in for the ads SDK's rewarded ad request. */
public final class RewardedRequest {

    public final String adUnitId;

    public RewardedRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
