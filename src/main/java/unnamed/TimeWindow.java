package unnamed;

import java.util.List;

public final class TimeWindow {

    public final long startMillis;

    public final long endMillis;

    public final ImmutableSequence values;

    public TimeWindow(long start, long end, List values) {
        this.values = ImmutableSequence.copyOf(values);
        this.startMillis = start;
        this.endMillis = end;
    }

}
