package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

/** Media3's MediaItem.SubtitleConfiguration, built from the subtitle settings R8 merged into FeatureDelegate. */
public final class MediaItemWrapper {
    public final MediaItem.SubtitleConfiguration config;

    public MediaItemWrapper(FeatureDelegate subtitle) {
        this.config = new MediaItem.SubtitleConfiguration.Builder(subtitle.uri)
                .setMimeType(subtitle.mimeType)
                .setLanguage(subtitle.language)
                .setSelectionFlags(subtitle.enabled ? C.SELECTION_FLAG_DEFAULT : 0)
                .build();
    }
}
