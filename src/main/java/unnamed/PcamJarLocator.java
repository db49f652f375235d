/*
 * A Callable whose mode byte picks one of two lookups of plugin 1 on the source's host. Mode 0
 * builds a PcamJar from the plugin's location. It resolves the jar, "pcopt" and base files against
 * the host's files directory. Any other mode returns the plugin itself, or PluginInfo.empty() when
 * the plugin is missing.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class PcamJarLocator implements Callable {
    public final byte mode;
    public final PcamSource source;

    public PcamJarLocator(PcamSource pcamSource, byte b) {
        this.mode = b;
        this.source = pcamSource;
    }

    @Override
    public final Object call() {
        PcamJar pcamJar;
        switch (this.mode) {
            case 0:
                PcamSource pcamSource = this.source;
                PluginHost pluginHost = pcamSource.host;
                PluginInfo plugin = pluginHost.getPlugin(1);
                // Without the plugin, the code 15315 is reported and null is returned, so callers
                // of mode 0 must handle null.
                if (plugin == null) {
                    pluginHost.reporter.report(15315);
                    pcamJar = null;
                } else {
                    String path = plugin.getLocation().getPath();
                    File jarFile = FileUtils.resolve(path, "pcam.jar", pluginHost.getFilesDir());
                    // Falls back to the name "pcam" when "pcam.jar" does not exist. The fallback
                    // file's existence is not checked.
                    if (!jarFile.exists()) {
                        jarFile = FileUtils.resolve(path, "pcam", pluginHost.getFilesDir());
                    }
                    File optFile = FileUtils.resolve(path, "pcopt", pluginHost.getFilesDir());
                    File baseFile = FileUtils.resolve(path, "", pluginHost.getFilesDir());
                    pcamJar = new PcamJar(plugin.getLocation(), jarFile, baseFile, optFile);
                }
                return pcamJar;
            default:
                PluginInfo resolvedPlugin = this.source.host.getPlugin(1);
                if (resolvedPlugin == null) {
                    // Unlike mode 0, a missing plugin gives an empty PluginInfo here instead of
                    // null.
                    resolvedPlugin = PluginInfo.empty();
                }
                return resolvedPlugin;
        }
    }
}
