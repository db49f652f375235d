package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;

/**
 * The engine's own listener on the real player: keeps the wake lock while playing, keeps the
 * current cues and refreshes the state snapshot after each batch of events.
 */
public final class PlayerListener implements Player.Listener {
    public final MediaPlayerEngine engine;

    public PlayerListener(MediaPlayerEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        ((HandlerMessenger) engine.playerWatcher.handlerQueue).post(() -> engine.wakeLock.setEnabled(isPlaying));
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        engine.cues = new SubtitleCues(cueGroup);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        engine.updateHandler.post(engine::syncState);
    }
}
