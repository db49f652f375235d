// Stand-in for the ads SDK's preconnect request.
package unnamed;

public final class PreconnectInfo {
    public final String payload;

    public PreconnectInfo(String payload) {
        this.payload = payload;
    }
}
