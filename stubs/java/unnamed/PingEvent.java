package unnamed;

/** Stand-in for the ads SDK's buffered ping event. */
public final class PingEvent {

    public final long timestamp;
    public final String adUnitId;
    public final String url;
    public final int type;

    public PingEvent(long timestamp, String adUnitId, String url, int type) {
        this.timestamp = timestamp;
        this.adUnitId = adUnitId;
        this.url = url;
        this.type = type;
    }
}
