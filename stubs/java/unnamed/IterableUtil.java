// Stand-in for Guava's Iterables as inlined: a thin layer over the real Guava.
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

public final class IterableUtil {
    private IterableUtil() {}

    public static Iterable transform(Iterable from, Function function) {
        return Iterables.transform(from, function);
    }
}
