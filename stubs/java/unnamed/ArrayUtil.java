// Stand-in for Media3's Util.binarySearchCeil on a sorted long array.
package unnamed;

public final class ArrayUtil {
    private ArrayUtil() {}

    /**
     * Index of the first element greater than value (or equal to it when inclusive), or the
     * array length when there is none.
     */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (inclusive ? array[mid] < value : array[mid] <= value) low = mid + 1;
            else high = mid;
        }
        return low;
    }
}
