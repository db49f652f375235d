package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

// Stands for Guava's ImmutableList over an array: the first size items, read-only.
public final class ReadOnlyList extends AbstractList {
    public final Object[] items;
    public final int size;

    public ReadOnlyList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static ReadOnlyList i(Object[] items, int size) {
        return new ReadOnlyList(items, size);
    }

    @Override
    public Object get(int index) {
        return items[Checks.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
