package unnamed;

import java.util.AbstractSet;

// Stands for Guava's ImmutableSet: e builds its list view, b copies the elements into an array and returns the count.
public abstract class u93 extends AbstractSet {
    public abstract ReadOnlyList e();

    public abstract int b(Object[] dst);

    @Override
    public Object[] toArray() {
        Object[] out = new Object[size()];
        b(out);
        return out;
    }
}
