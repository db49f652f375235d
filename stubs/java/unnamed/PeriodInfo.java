// Stand-in for Media3's Timeline.Period: a period's ids, the window it belongs to, its duration and its offset in
// that window.
package unnamed;

public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    public long windowOffsetUs;

    public PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs, long windowOffsetUs) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.windowOffsetUs = windowOffsetUs;
        return this;
    }
}
