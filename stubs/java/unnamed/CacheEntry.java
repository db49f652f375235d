// Stand-in for a pooled cache entry base: use count, last use time and validity, reset before reuse.
package unnamed;

public abstract class CacheEntry {
    public int refCount;
    public long lastUsed;
    public boolean valid;

    public abstract void reset();

    public abstract void release();
}
