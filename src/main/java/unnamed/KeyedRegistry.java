/*
 * Pairs a RegistryConfig with a ConcurrentHashMap cache that each instance creates empty, so
 * several threads can use the cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedRegistry {
    public final RegistryConfig registry;
    public final ConcurrentHashMap cache;

    public KeyedRegistry(RegistryConfig registry) {
        this.cache = new ConcurrentHashMap();
        this.registry = registry;
    }
}
