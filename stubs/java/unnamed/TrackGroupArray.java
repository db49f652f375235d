package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

/** Media3's TimestampAdjuster for a transport stream, over the real class. */
public final class TrackGroupArray {
    public final TimestampAdjuster adjuster;

    public TrackGroupArray(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
