package unnamed;

/** Stand-in for the ads SDK's ad request parcel sent to the ad info service. */
public final class AdRequest {

    public final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
