// Stand-in for the ads SDK's ad load context holding the current settings.
package unnamed;

public final class AdLoadContext {
    public final ConfigHolder configHolder = new ConfigHolder();

    public static final class ConfigHolder {
        public Object config;
    }
}
