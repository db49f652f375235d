package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Guava's ImmutableList as the vision code uses it. */
public final class e93 extends AbstractList {

    private final List items;

    public e93(Object[] items) {
        // Null elements are kept here, whereas Guava's ImmutableList factories throw
        // NullPointerException on them.
        this.items = Arrays.asList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public jt2 listIterator(int index) {
        return new jt2(items.listIterator(index));
    }
}
