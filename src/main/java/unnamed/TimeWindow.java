/*
 * Pairs start and end times in milliseconds with an immutable copy of a values list. Later changes
 * to the passed list do not affect it, and copyOf rejects null elements.
 */
package unnamed;

import java.util.List;

public final class TimeWindow {

    public final long startMillis;

    public final long endMillis;

    public final com.google.common.collect.ImmutableList values;

    public TimeWindow(long start, long end, List values) {
        this.values = com.google.common.collect.ImmutableList.copyOf(values);
        this.startMillis = start;
        this.endMillis = end;
    }

}
