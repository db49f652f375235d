package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/** Media3's registered library modules; refreshed from the real registry when a player is built. */
public final class MediaModules {
    public static String registered = MediaLibraryInfo.registeredModules();

    private MediaModules() {
    }

    public static synchronized void refresh() {
        registered = MediaLibraryInfo.registeredModules();
    }
}
