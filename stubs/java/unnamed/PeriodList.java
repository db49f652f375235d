// Stand-in for Guava's ImmutableList: a list that cannot change.
package unnamed;

import java.util.List;

public abstract class PeriodList extends PeriodCollection {
    public static final PeriodCollection EMPTY_VIEW = ArrayPeriodList.EMPTY;

    /** first followed by the elements of rest. */
    public static PeriodList of(Object first, List rest) {
        Object[] items = new Object[rest.size() + 1];
        items[0] = first;
        for (int i = 0; i < rest.size(); i++) {
            items[i + 1] = rest.get(i);
        }
        return new ArrayPeriodList(items);
    }
}
