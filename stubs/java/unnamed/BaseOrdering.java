package unnamed;

import com.google.common.collect.Ordering;

// Stands for Guava's Ordering (the real class); the argument is R8's merged-kind tag.
public abstract class BaseOrdering extends Ordering {
    public BaseOrdering(int kind) {
    }
}
