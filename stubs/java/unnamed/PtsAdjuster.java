// Stand-in for Media3's TimestampAdjuster as MPEG-PS reading uses it: 33-bit 90 kHz timestamps, wraparound
// resolved against the last one, offset so the first lands at firstSampleUs (no offset for NO_OFFSET).
package unnamed;

public final class PtsAdjuster extends TimeAdjuster {
    public static final long NO_OFFSET = Long.MAX_VALUE;
    private static final long UNSET = -9223372036854775807L;
    private static final long WRAP = 1L << 33;
    public long firstSampleUs;
    public long lastPts = UNSET;

    public PtsAdjuster() {
        this(0L);
    }

    public PtsAdjuster(long firstSampleUs) {
        super(firstSampleUs);
        this.firstSampleUs = firstSampleUs;
    }

    @Override
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == UNSET) {
            return UNSET;
        }
        if (lastPts != UNSET) {
            long wrapCount = (lastPts + WRAP / 2) / WRAP;
            long below = pts90Khz + WRAP * (wrapCount - 1);
            long above = pts90Khz + WRAP * wrapCount;
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        lastPts = pts90Khz;
        long timeUs = toTimeUs(pts90Khz);
        if (timestampOffsetUs == UNSET) {
            timestampOffsetUs = firstSampleUs == NO_OFFSET ? 0 : firstSampleUs - timeUs;
        }
        return timeUs + timestampOffsetUs;
    }

    public long adjustTimestamp(long pts90Khz) {
        return adjust(pts90Khz);
    }

    public long toTimeUs(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }

    /** The time the first sample is placed at (set at construction or by reset). */
    public synchronized long getLastTimestamp() {
        return firstSampleUs;
    }

    public synchronized void reset(long firstSampleUs) {
        this.firstSampleUs = firstSampleUs;
        this.timestampOffsetUs = UNSET;
        this.lastPts = UNSET;
    }
}
