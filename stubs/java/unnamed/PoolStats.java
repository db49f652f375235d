// Stand-in for the ads SDK's statistics over all preload pools.
package unnamed;

public final class PoolStats {
    public int poolMisses;
    public int poolsCreated;
    public int poolsRemoved;
    public int entriesAdded;
    public int noEntriesRetrieved;
    public final Object changeFlags = new PoolChangeFlags();
}
