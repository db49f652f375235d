// Stand-in for the ads SDK's switch between its two configurations.
package unnamed;

public interface AppConfig {
    boolean isEnabled();
}
