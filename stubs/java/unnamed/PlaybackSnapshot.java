// Stand-in for Media3's PlaybackInfo as the player reads it: loading and playing period, buffered position and
// buffered duration (microseconds).
package unnamed;

public final class PlaybackSnapshot {
    public final Object loadingPeriod;
    public final Object currentPeriod;
    public final long bufferedPositionUs;
    public final long bufferedDurationUs;

    public PlaybackSnapshot(Object loadingPeriod, Object currentPeriod, long bufferedPositionUs, long bufferedDurationUs) {
        this.loadingPeriod = loadingPeriod;
        this.currentPeriod = currentPeriod;
        this.bufferedPositionUs = bufferedPositionUs;
        this.bufferedDurationUs = bufferedDurationUs;
    }
}
