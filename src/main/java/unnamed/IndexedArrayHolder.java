/*
 * Holder with final fields for two ints and a SparseArray; the constructor stores the arguments in
 * order, unchanged.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedArrayHolder {
    public final int index;
    public final int count;
    public final SparseArray values;

    public IndexedArrayHolder(int i, int i1, SparseArray sparseArray) {
        index = i;
        count = i1;
        values = sparseArray;
    }
}
