package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PollScheduler {

    public final Object owner;
    public boolean scheduled;
    public long lastCheckTime;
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
            Object periodUid = timeline.isEmpty() ? null
                    : timeline.getPeriodUid(((VideoRenderer) ((ChallengePageController) owner).context).getCurrentWindowIndex());
            int periodIndex = ((VideoRenderer) ((ChallengePageController) owner).context).getPeriodIndex();
            int remaining = ((VideoRenderer) ((ChallengePageController) owner).context).getAdGroupIndex();
            VideoRenderer renderer = (VideoRenderer) ((ChallengePageController) owner).context;
            renderer.checkState();
            long position;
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
            long offset = Math.max(0L, position - ((VideoRenderer) ((ChallengePageController) owner).context).getPlaybackOffset());
            VideoRenderer current = (VideoRenderer) ((ChallengePageController) owner).context;
            current.checkState();
            long buffered = Math.max(0L, ConstantsHolder.usToMs(current.snapshot.bufferedDurationUs) - offset);
            if (periodUid != null && periodIndex == -1) {
                position -= ConstantsHolder.usToMs(timeline.getPeriod(periodUid,
                        (PeriodInfo) ((ChallengePageController) owner).challengeList).durationUs);
            }
            long now = SystemClock.elapsedRealtime();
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
                ((HandlerQueue) ((ChallengePageController) owner).navigator).cancelMessages(1);
                ((HandlerQueue) ((ChallengePageController) owner).navigator).handler.sendEmptyMessageDelayed(
                        1, 600000L);
            } else if (now - lastCheckTime >= 600000L) {
                DelayedMessage msg = new DelayedMessage(
                        1, 600000);
                ((EventDispatcher2) ((ChallengePageController) owner).solverView).target.dispatch(
                        new EventMessage(2, msg, 1003));
            }
            return;
        } else if (scheduled) {
            ((HandlerQueue) ((ChallengePageController) owner).navigator).cancelMessages(1);
        }
        scheduled = false;
    }

    public void pollProgressLegacy() {
        PlayerStateHolder holder = (PlayerStateHolder) owner;
        PlayerEngine player = (PlayerEngine) holder.player;
        HandlerMessenger handler = (HandlerMessenger) holder.handler;

        // 仅在有效的播放状态下启动定期检查（倾听进度是否发生变化）
        if (player.getPlaybackState() == 2 && player.isPlayWhenReady()
                && player.getRepeatMode() == 0) {
            MediaTimeline timeline = player.getTimelineView();
            Object currentPeriodUid =
                    timeline.isEmpty()
                    ? null
                    : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            int windowIndex = player.getCurrentWindowIndex();
            int adGroupIndex = player.getCurrentAdIndex();
            long position = player.getCurrentPosition();
            long contentOffset = Math.max(0L,
                    position - player.getContentPositionOffset());
            long bufferedOffset = Math.max(0L,
                    player.getBufferedPosition() - contentOffset);
            if (currentPeriodUid != null && windowIndex == -1) {
                timeline.fillPeriod(currentPeriodUid, (TrackSelector) holder.trackSelector);
                position -= EmptyPayload.usToMs(0L);
                windowIndex = -1;
            }
            long nowMs = SystemClock.elapsedRealtime();
            if (!scheduled || !Objects.equals(currentPeriodUid, lastItem)
                    || windowIndex != lastIndex || adGroupIndex != lastRevision
                    || position != lastPosition || bufferedOffset != lastBufferedPosition) {
                scheduled = true;
                lastCheckTime = nowMs;
                lastItem = currentPeriodUid;
                lastIndex = windowIndex;
                lastRevision = adGroupIndex;
                lastPosition = position;
                lastBufferedPosition = bufferedOffset;
                handler.cancelMessages(1);
                handler.handler.sendEmptyMessageDelayed(1,
                        600000L);
            } else if (nowMs - lastCheckTime
                    >= 600000L) {
                DelayedEvent event = new DelayedEvent(1,
                        600000);
                ((EventDispatcherCompat) holder.eventDispatcher).target.dispatch(
                        EventFactory.createEvent(event, 1003));
            }
            return;
        }
        if (scheduled) {
            handler.cancelMessages(1);
        }
        scheduled = false;
    }
}
