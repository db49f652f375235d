package unnamed;

/** Stand-in for the ads SDK's app open ad request. */
public final class AppOpenRequest {

    public final String adUnitId;

    public AppOpenRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
