package unnamed;

/** Stand-in for the media player's PlaybackInfo: timeline, playing period and positions. */
public final class PeriodSnapshot {
    public final xr1 timeline;
    public final ds0 periodId;
    public final long startPositionUs;
    public long positionUs;

    public PeriodSnapshot(xr1 timeline, ds0 periodId, long startPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = startPositionUs;
    }
}
