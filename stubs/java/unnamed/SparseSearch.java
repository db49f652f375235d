// Stands for AndroidX collection's ContainerHelpers.binarySearch: the index of key, or ~insertion point.
package unnamed;

public final class SparseSearch {
    public static int search(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
