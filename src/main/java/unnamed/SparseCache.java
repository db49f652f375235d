/*
 * Holds five SparseArrays with an id and a column count. Every variant byte gives the same
 * initialization: the id and count are stored and five empty arrays are created. tag and payload
 * are left null for callers to set.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseCache {
    public final SparseArray cache;
    public final SparseArray pending;
    public final SparseArray failed;
    public final SparseArray ready;
    public final SparseArray listeners;
    public final int eventId;
    public Object tag;
    public final int columns;
    public Object payload;
    public SparseCache(final int id, final int columnCount, final byte variant) {
        switch (variant) {
            case 1:
                eventId = id;
                columns = columnCount;
                cache = new SparseArray();
                pending = new SparseArray();
                ready = new SparseArray();
                failed = new SparseArray();
                listeners = new SparseArray();
                break;
            default:
                eventId = id;
                columns = columnCount;
                cache = new SparseArray();
                pending = new SparseArray();
                ready = new SparseArray();
                failed = new SparseArray();
                listeners = new SparseArray();
                break;
    }
}
}
