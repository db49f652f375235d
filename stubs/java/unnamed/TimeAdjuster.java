package unnamed;

// Stands for Media3's TimestampAdjuster: turns 90 kHz stream timestamps into microseconds on the playback
// timeline, offset so the first timestamp seen lands at firstSampleTimestampUs.
public class TimeAdjuster {
    public final long firstSampleTimestampUs;
    public long timestampOffsetUs = -9223372036854775807L;

    public TimeAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** -9223372036854775807 (unset) stays unset. */
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return pts90Khz;
        }
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (timestampOffsetUs == -9223372036854775807L) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + timestampOffsetUs;
    }
}
