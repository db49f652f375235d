package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Bitmap entry that hands itself back to its owning cache on release.
 */
public final class CachedBitmap extends CacheEntry {
    public final BitmapCache cache;
    public Bitmap bitmap;

    public CachedBitmap(@NonNull BitmapCache cache) {
        this.cache = cache;
    }

    @Override
    public final void reset() {
        bitmap = null;
        refCount = 0;
        lastUsed = 0L;
        valid = false;
    }

    @Override
    public final void release() {
        cache.recycle(this);
    }
}
