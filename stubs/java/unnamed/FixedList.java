package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;

// Stands for Guava's ImmutableList, as a thin layer over the real one.
public class FixedList extends AbstractList {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();
    public final ImmutableList list;

    public FixedList(ImmutableList list) {
        this.list = list;
    }

    public static FixedList copyOf(Collection items) {
        // Guava returns an immutable argument as it is; a FixedList argument is copied again here.
        return items.isEmpty() ? FixedArrayList.EMPTY : new FixedList(ImmutableList.copyOf(items));
    }

    public static FixedList copyOf(Object[] items) {
        return copyOf(java.util.Arrays.asList(items));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
