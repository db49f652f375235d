// Stand-in for Media3's Util (constants, time and array helpers): a thin layer over androidx.media3's Util.
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class ConstantsHolder {
    public static final int value = Util.SDK_INT;
    public static final String TAG = "Util";
    public static final String DEVICE_DESCRIPTION = Util.DEVICE_DEBUG_INFO;
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private ConstantsHolder() {
    }

    public static String keyFor(int i) {
        return Util.intToStringMaxRadix(i);
    }

    /** Index of the last element at or below value (below only when not inclusive), kept in bounds. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** Index of the first element at or above value (above only when not inclusive); array.length if none. */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
