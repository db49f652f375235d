/*
 * Provides the remapping function Map.merge uses to add a new count to an existing one.
 */
package unnamed;

import java.util.function.BiFunction;

/**
 * Adds two counts, for Map.merge.
 */
public final class CountSum implements BiFunction<Integer, Integer, Integer> {
    @Override
    public final Integer apply(Integer a, Integer b) {
        return a + b;
    }
}
