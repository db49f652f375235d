package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.ClippingConfiguration, built by the real builder. */
public final class ClipSettings {
    public final MediaItem.ClippingConfiguration config;

    public ClipSettings(ClipSettingsBuilder builder) {
        this.config = builder.builder.build();
    }
}
