// Stand-in for the pool a cached bitmap entry goes back to: released entries are reset and reused.
package unnamed;

import java.util.ArrayDeque;

public final class BitmapCache {
    public final ArrayDeque pool = new ArrayDeque();

    public CachedBitmap obtain() {
        CachedBitmap entry = (CachedBitmap) pool.poll();
        return entry != null ? entry : new CachedBitmap(this);
    }

    public void recycle(CachedBitmap entry) {
        entry.reset();
        pool.add(entry);
    }
}
