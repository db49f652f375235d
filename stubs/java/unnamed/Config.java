// Stand-in for the ads SDK's configuration picked by an AppConfig switch.
package unnamed;

public interface Config {
}
