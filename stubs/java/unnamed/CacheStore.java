// Stand-in for the ads SDK's cache in a ServiceBundle.
package unnamed;

public interface CacheStore {
}
