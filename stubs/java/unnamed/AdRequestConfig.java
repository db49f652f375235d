// Stand-in for the ads SDK's mediation adapter creator handed to ad managers.
package unnamed;

public interface AdRequestConfig {
}
