// Stand-in for the ads SDK's installed program: the directory its files are in.
package unnamed;

import java.io.File;

public final class PluginInfo {
    public final File location;

    public PluginInfo(File location) {
        this.location = location;
    }

    public static PluginInfo empty() {
        return new PluginInfo(new File(""));
    }

    public File getLocation() {
        return location;
    }
}
