package unnamed;

import java.util.ArrayList;

/** Stand-in for the media player's sliding percentile of transfer samples. */
public final class IntervalTracker {
    public final ArrayList<long[]> entries = new ArrayList<>();
    public int lastIndex = -1;
    public int count;
    public long total;
}
