// Stand-in for the ads SDK's preload pool settings; evictionPolicy 1 oldest, 2 least recent, 3 least used.
package unnamed;

public final class PoolConfig {
    public final String name;
    public final int poolSize;
    public final int maxPools;
    public final int ttlSeconds;
    public final int evictionPolicy;

    public PoolConfig(String name, int poolSize, int maxPools, int ttlSeconds, int evictionPolicy) {
        this.name = name;
        this.poolSize = poolSize;
        this.maxPools = maxPools;
        this.ttlSeconds = ttlSeconds;
        this.evictionPolicy = evictionPolicy;
    }
}
