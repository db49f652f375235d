/*
 * Unlike Media3's DefaultAnalyticsCollector, which relays each event to its listeners, this stub
 * only sums dropped frames, keeps the last bitrate estimate and logs errors.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/** Media3's analytics collector as R8 kept it: counts dropped frames, keeps the bitrate and logs errors. */
public final class AnalyticsRecorder implements AnalyticsListener, BandwidthMeter.EventListener {
    public final ExoPlayer player;
    public final HandlerMessenger handlerQueue;
    public long droppedFrames;
    public long bitrateEstimate;
    public boolean released;

    public AnalyticsRecorder(ExoPlayer player, HandlerMessenger handlerQueue) {
        this.player = player;
        this.handlerQueue = handlerQueue;
        player.addAnalyticsListener(this);
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        this.droppedFrames += droppedFrames;
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        LogSink.info("PlaybackAnalytics", "Playback error " + error.getErrorCodeName() + ": " + error.getMessage());
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }

    /** Stops collecting; runs on the recorder's handler after the player is released. */
    public void release() {
        released = true;
        player.removeAnalyticsListener(this);
    }
}
