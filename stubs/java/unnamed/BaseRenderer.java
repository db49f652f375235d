package unnamed;

import androidx.media3.exoplayer.FormatHolder;

/** Media3's BaseRenderer as R8 left it: reads samples from its source; subclasses render them. */
public abstract class BaseRenderer implements MediaRenderer {
    /** Media3's SampleStream as the renderer reads it. */
    public interface Source {
        int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
    }

    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public Source stream;
    public long streamOffsetUs;
    public long lastResetPositionUs;
    public boolean readEnded;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public void handleMessage(int what, Object object) {
    }

    public void onDisabled() {
    }

    public void onPositionReset(long positionUs, boolean joining, boolean resetToKeyFrame) {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public final void resetPosition(long positionUs) {
        readEnded = false;
        lastResetPositionUs = positionUs;
        onPositionReset(positionUs, false, true);
    }

    public final boolean hasReadStreamToEnd() {
        return readEnded;
    }

    /** Reads the next sample: -4 for a buffer, -5 for a format, -3 when nothing is ready. */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (stream == null) return -3;
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4 && buffer.getFlag(4)) {
            readEnded = true;
        } else if (result == -4) {
            buffer.timeUs += streamOffsetUs;
        }
        return result;
    }
}
