// Stand-in for Media3's AnalyticsListener.Events: which events happened in one iteration, with their event times.
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class TimelineEvent {
    public final SparseBooleanArray flags;
    public final SparseArray eventTimes;

    public TimelineEvent(SparseBooleanArray flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }

    public boolean contains(int event) {
        return flags.get(event);
    }

    public EventTime getEventTime(int event) {
        return (EventTime) eventTimes.get(event);
    }
}
