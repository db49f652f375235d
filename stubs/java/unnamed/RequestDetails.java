package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.RequestMetadata, over the real one. */
public final class RequestDetails {
    public static final RequestDetails EMPTY = new RequestDetails(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata metadata;

    public RequestDetails(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
