package unnamed;

import java.util.function.BiFunction;

/**
 * Adds two counts, for Map.merge.
 */
public final class ps1 implements BiFunction<Integer, Integer, Integer> {
    @Override
    public final Integer apply(Integer a, Integer b) {
        return a + b;
    }
}
