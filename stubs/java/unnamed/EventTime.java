// Stand-in for Media3's AnalyticsListener.EventTime: when an event happened, for which window and period,
// and the player's current window, period and positions then.
package unnamed;

/**
 * Unlike Media3's EventTime, which compares every field in equals and hashCode, this stub compares
 * by identity.
 */
public final class EventTime {
    public final long realtimeMs;
    public final TimelineView timeline;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    public final long eventPlaybackPositionMs;
    public final TimelineView currentTimeline;
    public final int currentWindowIndex;
    public final MediaPeriodId currentMediaPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTime(long realtimeMs, TimelineView timeline, int windowIndex, MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs,
            TimelineView currentTimeline, int currentWindowIndex, MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
