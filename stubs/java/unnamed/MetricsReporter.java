package unnamed;

import android.media.metrics.PlaybackSession;

/** Stand-in for the media player's metrics listener that reports to a platform playback session. */
public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }
}
