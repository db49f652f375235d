package unnamed;

import androidx.media3.common.MediaMetadata;

/** Media3's MediaMetadata, over the real one. */
public final class MediaDetails {
    public static final MediaDetails EMPTY = new MediaDetails(MediaMetadata.EMPTY);

    public final MediaMetadata metadata;

    public MediaDetails(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
