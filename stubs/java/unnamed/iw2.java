package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.asImmutableList(array, length). */
public final class iw2 {

    private iw2() {
    }

    public static e93 j(Object[] items, int length) {
        return new e93(Arrays.copyOf(items, length));
    }
}
