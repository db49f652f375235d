// Stand-in for Media3's Timeline: the windows (playlist items) and periods of what the player plays.
// wrap gives a thin view of a real androidx.media3 Timeline.
package unnamed;

import androidx.media3.common.Timeline;

public abstract class TimelineView {
    /**
     * Unlike Media3's Timeline.EMPTY, which equals every timeline with no windows and no periods,
     * this one keeps object identity for equals. So it never equals a Real view of an empty
     * timeline.
     */
    public static final TimelineView EMPTY = new TimelineView() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public static TimelineView wrap(Timeline timeline) {
        return new Real(timeline);
    }

    /** A view of a real timeline; two views of the same timeline are equal. */
    public static final class Real extends TimelineView {
        public final Timeline timeline;

        public Real(Timeline timeline) {
            this.timeline = timeline;
        }

        @Override
        public int getWindowCount() {
            return timeline.getWindowCount();
        }

        @Override
        public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
            Timeline.Window w = timeline.getWindow(windowIndex, new Timeline.Window(), defaultPositionUs);
            return window.set(w.uid, w.durationUs, w.firstPeriodIndex, w.lastPeriodIndex);
        }

        @Override
        public int getPeriodCount() {
            return timeline.getPeriodCount();
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            Timeline.Period p = timeline.getPeriod(periodIndex, new Timeline.Period(), setIds);
            return period.set(p.id, p.uid, p.windowIndex, p.durationUs, p.getPositionInWindowUs());
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return timeline.getIndexOfPeriod(uid);
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return timeline.getUidOfPeriod(periodIndex);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Real && timeline.equals(((Real) o).timeline);
        }

        @Override
        public int hashCode() {
            return timeline.hashCode();
        }
    }
}
