package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

/** Stand-in for the media player's analytics collector: builds event times and records events. */
public final class EventDispatcher {
    public static final class PeriodQueue {
        public Object currentPeriodId;
        public Object readingPeriod;
    }

    public final PeriodQueue mediaPeriodQueue = new PeriodQueue();
    // The collector tracks one queue; both names read it.
    public final PeriodQueue periodTracker = mediaPeriodQueue;
    public final SparseArray<Parameters> eventTimes = new SparseArray<>();
    public final SparseArray<Object> events = new SparseArray<>();

    /**
     * Unlike Media3's collector, the event time built here has no timeline, window 0 and zero
     * positions; only elapsedRealtime is read.
     */
    public Parameters getEventTime(ds0 periodId) {
        long now = SystemClock.elapsedRealtime();
        return new Parameters(now, null, 0, null, now, null, 0, null, 0L, 0L);
    }

    public Parameters parametersFor(MediaPeriodId periodId) {
        long now = SystemClock.elapsedRealtime();
        return new Parameters(now, null, 0, periodId, now, null, 0, periodId, 0L, 0L);
    }

    public void dispatchEvent(Parameters eventTime, int eventId, Object event) {
        dispatch(eventTime, eventId, event);
    }

    public void dispatch(Parameters eventTime, int eventId, Object event) {
        eventTimes.put(eventId, eventTime);
        events.put(eventId, event);
        if (event instanceof Runnable) ((Runnable) event).run();
    }
}
