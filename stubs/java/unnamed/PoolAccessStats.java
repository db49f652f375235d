// Stand-in for the ads SDK's access statistics of one preload pool.
package unnamed;

public final class PoolAccessStats {
    public final long createdAt = System.currentTimeMillis();
    public long lastAccessedAt;
    public int accessCount;
    public int validRetrievals;
    public int staleRetrievals;
    public final PoolLevelStats levelStats = new PoolLevelStats();
}
