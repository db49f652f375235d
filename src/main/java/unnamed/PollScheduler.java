/*
 * Detects a player that stops making progress. While the player reports playback state 2,
 * playWhenReady and repeat mode 0, each poll builds a snapshot from the period uid, the ad
 * indices, a position and a buffered amount, and compares it with the stored snapshot. A first
 * poll or any change stores the new snapshot, restamps lastCheckTime and re-sends message 1 on the
 * owner's handler 600000 ms ahead. A snapshot unchanged for 600000 ms dispatches an event carrying
 * 1003. Leaving that state removes message 1 and clears scheduled.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PollScheduler {

    /**
     * The owner is cast at each use: pollProgress needs a ChallengePageController and
     * pollProgressLegacy a PlayerStateHolder, and any other type throws ClassCastException.
     */
    public final Object owner;
    /**
     * Set once a poll in the watched state has sent message 1; cleared when a poll finds another
     * state or when release runs.
     */
    public boolean scheduled;
    /**
     * Elapsed-realtime ms of the last snapshot change, which starts the 600000 ms window.
     */
    public long lastCheckTime;
    /**
     * Together with the fields below, this holds the snapshot taken at the last change; lastIndex
     * stores the ad group index and lastRevision the ad index within the group.
     */
    public Object lastItem;
    public int lastIndex;
    public int lastRevision;
    public long lastPosition;
    public long lastBufferedPosition;

    public PollScheduler(Object owner) {
        this.owner = owner;
    }

    public void pollProgress() {
        VideoRenderer player = (VideoRenderer) ((ChallengePageController) owner).context;
        if (player.getPlaybackState() == 2 && player.isPlayWhenReady()
                && player.getRepeatMode() == 0) {
            TimelineView timeline = player.getCurrentTimeline();
            // An empty timeline gives a null uid, which also skips the period adjustment below.
            Object periodUid = timeline.isEmpty() ? null
                    : timeline.getUidOfPeriod(((VideoRenderer) ((ChallengePageController) owner).context).getCurrentPeriodIndex());
            int periodIndex = ((VideoRenderer) ((ChallengePageController) owner).context).getCurrentAdGroupIndex();
            int remaining = ((VideoRenderer) ((ChallengePageController) owner).context).getCurrentAdIndexInAdGroup();
            VideoRenderer renderer = (VideoRenderer) ((ChallengePageController) owner).context;
            renderer.checkState();
            long position;
            // During an ad, the snapshot's buffered position is used only when the loading and
            // current periods match; otherwise the duration is used.
            if (renderer.isPlayingAd()) {
                PlaybackSnapshot snapshot = renderer.snapshot;
                if (snapshot.loadingPeriod.equals(snapshot.currentPeriod)) {
                    position = ConstantsHolder.usToMs(renderer.snapshot.bufferedPositionUs);
                } else {
                    position = renderer.getDuration();
                }
            } else {
                position = renderer.getContentBufferedPosition();
            }
            // Example: a position of 30000 ms and a current position of 25000 ms give an offset of
            // 5000; a buffered duration of 8000 ms then gives buffered 3000. Both values clamp at
            // zero.
            long offset = Math.max(0L, position - ((VideoRenderer) ((ChallengePageController) owner).context).getCurrentPosition());
            VideoRenderer current = (VideoRenderer) ((ChallengePageController) owner).context;
            current.checkState();
            long buffered = Math.max(0L, ConstantsHolder.usToMs(current.snapshot.bufferedDurationUs) - offset);
            // Outside an ad group (index -1), the current period's duration in ms is taken off
            // position.
            if (periodUid != null && periodIndex == -1) {
                position -= ConstantsHolder.usToMs(timeline.getPeriodByUid(periodUid,
                        (PeriodInfo) ((ChallengePageController) owner).allChallengeIds).durationUs);
            }
            long now = SystemClock.elapsedRealtime();
            // Any differing field restarts the window, and message 1 is removed before it is sent
            // again with the 600000 ms delay.
            if (!scheduled || !Objects.equals(periodUid, lastItem) || periodIndex != lastIndex
                    || remaining != lastRevision || position != lastPosition
                    || buffered != lastBufferedPosition) {
                scheduled = true;
                lastCheckTime = now;
                lastItem = periodUid;
                lastIndex = periodIndex;
                lastRevision = remaining;
                lastPosition = position;
                lastBufferedPosition = buffered;
                ((HandlerMessenger) ((ChallengePageController) owner).navigator).removeMessages(1);
                ((HandlerMessenger) ((ChallengePageController) owner).navigator).handler.sendEmptyMessageDelayed(
                        1, 600000L);
            } else if (now - lastCheckTime >= 600000L) {
                // This branch is reached only while nothing has changed. Because lastCheckTime is
                // not restamped here, each later unchanged poll dispatches again.
                DelayedEvent msg = new DelayedEvent(
                        1, 600000);
                ((EventDispatcher2) ((ChallengePageController) owner).challengeView).target.dispatch(
                        new EventFactory(2, msg, 1003));
            }
            return;
        } else if (scheduled) {
            ((HandlerMessenger) ((ChallengePageController) owner).navigator).removeMessages(1);
        }
        // This line is reached only outside the watched state, after any pending message 1 has
        // been removed.
        scheduled = false;
    }

    /**
     * Runs the same stall check for a PlayerStateHolder owner with different inputs: position is
     * the current position, buffered is the buffered position minus contentOffset, and the
     * period's window offset replaces its duration.
     */
    public void pollProgressLegacy() {
        PlayerStateHolder holder = (PlayerStateHolder) owner;
        VideoRenderer player = (VideoRenderer) holder.player;
        HandlerMessenger handler = (HandlerMessenger) holder.handler;

        // 仅在有效的播放状态下启动定期检查（倾听进度是否发生变化）
        if (player.getPlaybackState() == 2 && player.isPlayWhenReady()
                && player.getRepeatMode() == 0) {
            TimelineView timeline = player.getCurrentTimeline();
            Object currentPeriodUid =
                    timeline.isEmpty()
                    ? null
                    : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
            long position = player.getCurrentPosition();
            long contentOffset = Math.max(0L,
                    position - player.getCurrentPosition());
            long bufferedOffset = Math.max(0L,
                    player.getBufferedPosition() - contentOffset);
            if (currentPeriodUid != null && adGroupIndex == -1) {
                position -= ConstantsHolder.usToMs(timeline.getPeriodByUid(currentPeriodUid,
                        (PeriodInfo) holder.trackSelector).windowOffsetUs);
            }
            long nowMs = SystemClock.elapsedRealtime();
            if (!scheduled || !Objects.equals(currentPeriodUid, lastItem)
                    || adGroupIndex != lastIndex || adIndexInAdGroup != lastRevision
                    || position != lastPosition || bufferedOffset != lastBufferedPosition) {
                scheduled = true;
                lastCheckTime = nowMs;
                lastItem = currentPeriodUid;
                lastIndex = adGroupIndex;
                lastRevision = adIndexInAdGroup;
                lastPosition = position;
                lastBufferedPosition = bufferedOffset;
                handler.removeMessages(1);
                handler.handler.sendEmptyMessageDelayed(1,
                        600000L);
            } else if (nowMs - lastCheckTime
                    >= 600000L) {
                // The event is built with createException, not the EventFactory constructor that
                // pollProgress uses.
                DelayedEvent event = new DelayedEvent(1,
                        600000);
                ((EventDispatcher2) holder.eventDispatcher).target.dispatch(
                        EventFactory.createException(event, 1003));
            }
            return;
        }
        if (scheduled) {
            handler.removeMessages(1);
        }
        scheduled = false;
    }

    /** Stops polling: a pending check is removed from the owner's handler. */
    public void release() {
        if (scheduled) {
            // Picks the handler by owner type, so release serves both poll methods.
            Object handler = owner instanceof ChallengePageController ? ((ChallengePageController) owner).navigator : ((PlayerStateHolder) owner).handler;
            ((HandlerMessenger) handler).removeMessages(1);
        }
        scheduled = false;
    }
}
