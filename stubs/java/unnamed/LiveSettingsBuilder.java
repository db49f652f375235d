package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.LiveConfiguration.Builder, over the real one. */
public final class LiveSettingsBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
