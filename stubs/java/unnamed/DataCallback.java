// Stand-in for Media3's TsPayloadReader.TrackIdGenerator: hands out track ids and format ids ("program/id").
package unnamed;

public final class DataCallback {
    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public final byte kind;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public DataCallback(int programNumber, int firstTrackId, int trackIdIncrement, byte kind) {
        this.formatIdPrefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.kind = kind;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = formatIdPrefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
