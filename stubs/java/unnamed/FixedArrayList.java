package unnamed;

import com.google.common.collect.ImmutableList;

// Stands for Guava's RegularImmutableList; EMPTY is the shared empty list.
public final class FixedArrayList extends FixedList {
    public static final FixedArrayList EMPTY = new FixedArrayList();

    private FixedArrayList() {
        super(ImmutableList.of());
    }
}
