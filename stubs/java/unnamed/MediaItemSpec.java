package unnamed;

import android.net.Uri;

import java.util.List;

/** Media3's MediaItem.LocalConfiguration as R8 left it: where the media is and what comes with it. */
public final class MediaItemSpec {
    /**
     * Media3's LocalConfiguration also keeps an ads configuration, a custom cache key and a tag;
     * this stub does not.
     */
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final TrackSettings subtitleConfigurations;
    public final long imageDurationMs;

    public MediaItemSpec(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
            TrackSettings subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
