package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.LiveConfiguration, built by the real builder. */
public final class LiveSettings {
    public final MediaItem.LiveConfiguration config;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.config = builder.builder.build();
    }
}
