package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for Kotlin's Function2 under R8's two names for its method: an implementor overrides one of them.
public interface Accumulator extends Function2 {
    default Object accumulate(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return accumulate(first, second);
    }
}
