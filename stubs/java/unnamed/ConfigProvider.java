// Stand-in for the ads SDK's provider of the signal configuration.
package unnamed;

public interface ConfigProvider extends ValueProvider {
    Object getConfig();
}
