package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Media3's internal player as the release code reaches it: a handler on the real player's
 * playback thread. Message 7 (release) hands the player's release to its application thread and
 * opens the caller's latch.
 */
public final class InternalPlayer implements Handler.Callback {
    public static final int MSG_RELEASE = 7;

    public final ExoPlayer player;
    public final Looper playbackLooper;
    public final Handler handler;
    public final Handler applicationHandler;
    public boolean released;

    public InternalPlayer(ExoPlayer player) {
        this.player = player;
        this.playbackLooper = player.getPlaybackLooper();
        this.handler = new Handler(playbackLooper, this);
        this.applicationHandler = new Handler(player.getApplicationLooper());
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_RELEASE) return false;
        applicationHandler.post(player::release);
        ((ConditionLatch) msg.obj).open();
        return true;
    }
}
