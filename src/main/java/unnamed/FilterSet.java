package unnamed;

import java.util.List;

public final class FilterSet {
    /**
     * Must stay above EMPTY, because statics initialize in textual order and EMPTY's constructor
     * reads it.
     */
    public static final ui DEFAULT_FILTER = new ui(new o10((byte) 13), fx0.j);
    public static final FilterSet EMPTY = new FilterSet(kb1.m);
    public final kb1 filters;

    static {
        sg0 ignored = ug0.j;
        hw1.A(0);
        hw1.A(1);
    }

    public FilterSet(List filters) {
        // Every set, EMPTY included, combines DEFAULT_FILTER with the given list.
        this.filters = ug0.q(DEFAULT_FILTER, filters);
    }
}
