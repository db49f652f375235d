// Stand-in for the ads SDK's ad load settings.
package unnamed;

public final class AdLoadSettings {
    public final String queryId;

    public AdLoadSettings(String queryId) {
        this.queryId = queryId;
    }
}
