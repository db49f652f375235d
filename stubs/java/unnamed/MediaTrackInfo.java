// Stand-in for what an ad group records about one ad's track: its MIME type.
package unnamed;

public final class MediaTrackInfo {
    public final String mimeType;

    public MediaTrackInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
