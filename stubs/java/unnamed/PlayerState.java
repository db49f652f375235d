package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

/** Media3's PlaybackInfo as R8 left it: a snapshot of the real player's timeline, period and positions. */
public final class PlayerState implements Cloneable {
    public TimelineView timeline;
    public PeriodId periodId;
    public int playbackState;
    public long position;
    public long bufferedPosition;
    public long bufferedDuration;
    /** Set once a newer snapshot replaces this one; it is copied before any change. */
    public boolean stale;

    public static PlayerState of(Player player) {
        PlayerState state = new PlayerState();
        Timeline timeline = player.getCurrentTimeline();
        state.timeline = new TimelineView(timeline);
        state.periodId = new PeriodId(timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex()));
        state.playbackState = player.getPlaybackState();
        state.position = player.getCurrentPosition();
        state.bufferedPosition = player.getBufferedPosition();
        state.bufferedDuration = player.getTotalBufferedDuration();
        return state;
    }

    public PlayerState copy() {
        try {
            PlayerState copy = (PlayerState) clone();
            copy.stale = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public PlayerState withPeriod(PeriodId periodId) {
        PlayerState copy = copy();
        copy.periodId = periodId;
        return copy;
    }

    /** Media3's Timeline as the state reads it. */
    public static final class TimelineView {
        public final Timeline timeline;

        public TimelineView(Timeline timeline) {
            this.timeline = timeline;
        }

        public boolean isEmpty() {
            return timeline.isEmpty();
        }

        public int indexOfPeriod(Object uid) {
            return timeline.getIndexOfPeriod(uid);
        }

        public int periodCount() {
            return timeline.getPeriodCount();
        }
    }

    /** Media3's MediaPeriodId: the uid of the playing period. */
    public static final class PeriodId {
        public final Object uid;

        public PeriodId(Object uid) {
            this.uid = uid;
        }
    }
}
