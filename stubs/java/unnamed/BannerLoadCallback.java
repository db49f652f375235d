// Stand-in for the ads SDK's AdRequest: the built request parameters (params).
package unnamed;

public final class BannerLoadCallback {
    public final Object params;

    public BannerLoadCallback(BannerLoadOptions params) {
        this.params = params;
    }
}
