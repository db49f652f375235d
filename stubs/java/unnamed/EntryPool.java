// Stand-in for one of the ads SDK's preload pools: entries expire after the time to live.
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

public final class EntryPool {
    public final int capacity;
    public final long ttlMs;
    public final LinkedList<PoolEntry> entries = new LinkedList<>();
    public final PoolAccessStats stats = new PoolAccessStats();

    public EntryPool(int capacity, long ttlMs) {
        this.capacity = capacity;
        this.ttlMs = ttlMs;
    }

    public void pruneExpired() {
        long now = System.currentTimeMillis();
        for (Iterator<PoolEntry> it = entries.iterator(); it.hasNext(); ) {
            if (now - it.next().createdAt > ttlMs) {
                it.remove();
                stats.levelStats.changed = true;
            }
        }
        stats.levelStats.level = entries.size();
    }
}
