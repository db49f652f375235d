// Stand-in for Media3's Timeline.Window: one playlist item's uid, duration and its first and last period.
package unnamed;

public final class TimelineWindow {
    public static final Object PLACEHOLDER_WINDOW_UID = new Object();
    public Object uid = PLACEHOLDER_WINDOW_UID;
    public long durationUs = -9223372036854775807L;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    public TimelineWindow set(Object uid, long durationUs, int firstPeriodIndex, int lastPeriodIndex) {
        this.uid = uid;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        return this;
    }
}
