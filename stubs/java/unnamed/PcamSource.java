// Stand-in for the ads SDK's program loader that PcamJarLocator resolves files for.
package unnamed;

public final class PcamSource {
    public final PluginHost host;

    public PcamSource(PluginHost host) {
        this.host = host;
    }
}
