package unnamed;

/** Stand-in for the media player's playlist timeline, made of one timeline per playlist item. */
public final class TimelineImpl extends xr1 {
    public final xr1[] timelines;

    public TimelineImpl(xr1[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean p() {
        for (xr1 t : timelines) if (!t.p()) return false;
        return true;
    }

    @Override
    public PeriodInfo g(Object uid, PeriodInfo period) {
        for (xr1 t : timelines) if (!t.p()) return t.g(uid, period);
        return period;
    }
}
