package unnamed;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Media3's MediaItem as R8 left it; toMediaItem builds the real one. */
public final class MediaRequest {
    public final String mediaId;
    public final ClipSettings clipping;
    public final MediaItemSpec localConfiguration;
    public final LiveSettings live;
    public final MediaDetails mediaMetadata;
    public final RequestDetails requestMetadata;

    public MediaRequest(String mediaId, ClipSettings clipping, MediaItemSpec localConfiguration,
            LiveSettings live, MediaDetails mediaMetadata, RequestDetails requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.live = live;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Unlike Media3's MediaItem, whose local configuration also carries DRM, ads, stream key,
     * custom cache key and tag settings, only the URI, MIME type, subtitles and image duration
     * reach the built item.
     */
    public MediaItem toMediaItem() {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.config)
                .setLiveConfiguration(live.config)
                .setMediaMetadata(mediaMetadata.metadata)
                .setRequestMetadata(requestMetadata.metadata);
        MediaItemSpec local = localConfiguration;
        if (local != null) {
            List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
            for (MediaItemWrapper item : local.subtitleConfigurations.items) {
                subtitles.add(item.config);
            }
            builder.setUri(local.uri)
                    .setMimeType(local.mimeType)
                    .setSubtitleConfigurations(subtitles)
                    .setImageDurationMs(local.imageDurationMs);
        }
        return builder.build();
    }
}
