/*
 * Holds a filter list built by PeriodList.of from a shared DEFAULT_FILTER plus the given filters.
 */
package unnamed;

import java.util.List;

public final class FilterSet {
    public static final ui DEFAULT_FILTER = new ui(new o10((byte) 13), fx0.j);
    /**
     * EMPTY must follow DEFAULT_FILTER, because its constructor reads DEFAULT_FILTER during static
     * initialization.
     */
    public static final FilterSet EMPTY = new FilterSet(PeriodList.EMPTY_VIEW);
    public final PeriodList filters;

    static {
        PeriodCollection ignored = PeriodList.EMPTY_VIEW;
        ConstantsHolder.keyFor(0);
        ConstantsHolder.keyFor(1);
    }

    public FilterSet(List filters) {
        this.filters = PeriodList.of(DEFAULT_FILTER, filters);
    }
}
