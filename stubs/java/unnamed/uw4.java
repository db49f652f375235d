package unnamed;

import java.util.AbstractList;

/** Stand-in for Media3's shaded Guava ImmutableList: a fixed list over an array. */
public class uw4 extends AbstractList {

    private final Object[] items;

    public uw4(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
