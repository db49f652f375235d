package unnamed;

/** Stand-in for the media player's PlaybackInfoUpdate: acknowledged operations and a new snapshot. */
public final class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public Object info;

    public PlaybackInfoUpdate(PeriodSnapshot info) {
        this.info = info;
    }
}
