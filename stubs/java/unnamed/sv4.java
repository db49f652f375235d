package unnamed;

import java.util.Arrays;

/** Stand-in for shaded Guava ImmutableList's static helpers. */
public final class sv4 {

    public static final nv4 j = new nv4();

    private sv4() {
    }

    public static uw4 p(Object[] items, int count) {
        return count == 0 ? j : new uw4(Arrays.copyOf(items, count));
    }
}
