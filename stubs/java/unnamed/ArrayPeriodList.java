// Stand-in for Guava's RegularImmutableList: an ImmutableList over an array.
package unnamed;

public final class ArrayPeriodList extends PeriodList {
    public static final ArrayPeriodList EMPTY = new ArrayPeriodList(new Object[0]);
    public final Object[] items;

    public ArrayPeriodList(Object[] items) {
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
