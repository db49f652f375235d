// Stand-in for Media3's MediaLibraryInfo.registerModule: a thin layer over the real one.
package unnamed;

import androidx.media3.common.MediaLibraryInfo;

public final class ModuleRegistry {
    private ModuleRegistry() {
    }

    public static void register(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
