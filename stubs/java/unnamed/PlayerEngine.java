// Stand-in for the playback-info reads of Media3's ExoPlayerImpl that R8 inlined: the real player's content
// position and buffered duration.
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEngine {
    /** Player.STATE_IDLE. */
    public static final int defaultState = 1;
    public final ExoPlayer player;
    public long lastPositionUs;

    public PlayerEngine(ExoPlayer player) {
        this.player = player;
    }

    /** Takes the player's content position as the position to report. */
    public void ensureReady() {
        lastPositionUs = Util.msToUs(player.getContentPosition());
    }

    /** The given position in milliseconds. */
    public long getPositionUs(long positionUs) {
        return Util.usToMs(positionUs);
    }

    /** The buffered duration ahead of playback, in milliseconds. */
    public long getDurationUs() {
        return player.getTotalBufferedDuration();
    }
}
