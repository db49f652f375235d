// Stand-in for Guava's Longs.hashCode as Media3 metadata entries call it.
package unnamed;

import com.google.common.primitives.Longs;

public final class HashCodes {
    private HashCodes() {
    }

    public static int ofLong(long value) {
        return Longs.hashCode(value);
    }
}
