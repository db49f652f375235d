// Stand-in for Media3's ForwardingTimeline: passes every call to the wrapped timeline.
package unnamed;

/**
 * Only six calls are forwarded here; Media3's ForwardingTimeline also forwards the next, previous,
 * first and last window index lookups.
 */
public abstract class DelegatingTimeline extends TimelineView {
    public final TimelineView timeline;

    public DelegatingTimeline(TimelineView timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
