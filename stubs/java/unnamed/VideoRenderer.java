// Stand-in for Media3's ExoPlayerImpl as R8 inlined it: a thin layer over the real ExoPlayer with the parts its
// callers reach (listener set, surface handling, playback snapshot, analytics and config receivers).
package unnamed;

import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

public final class VideoRenderer {
    public final ExoPlayer player;
    public final Looper looper;
    public final ListenerSet listeners;
    public final PlayerEngine engine;
    public final EventDispatcher analytics = new EventDispatcher();
    // The analytics collector under the name other callers use.
    public final EventDispatcher eventDispatcher = analytics;
    public ConfigMap.Handler configHandler;
    public ConfigMap.Listener configListener;
    public VideoDimensions videoSize;
    public PlaybackSnapshot snapshot;
    public Surface surface;
    public boolean usesHolder;
    public int surfaceWidth;
    public int surfaceHeight;
    private TimelineView timeline;

    public VideoRenderer(ExoPlayer player) {
        this.player = player;
        this.looper = player.getApplicationLooper();
        this.listeners = new ListenerSet(looper.getThread(), (byte) 1);
        this.engine = new PlayerEngine(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player p, Player.Events events) {
                listeners.sendEvent(-1, events);
            }
        });
    }

    /** Calls must come on the player's thread; refreshes the snapshot of buffered positions. */
    public void checkState() {
        Checks.checkState(Looper.myLooper() == looper);
        Object period = player.getCurrentTimeline().isEmpty() ? null : player.getCurrentTimeline().getUidOfPeriod(player.getCurrentPeriodIndex());
        snapshot = new PlaybackSnapshot(period, period, Util.msToUs(player.getBufferedPosition()), Util.msToUs(player.getTotalBufferedDuration()));
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public boolean isPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public int getRepeatMode() {
        return player.getRepeatMode();
    }

    public TimelineView getCurrentTimeline() {
        TimelineView current = timeline;
        if (current == null || ((TimelineView.Real) current).timeline != player.getCurrentTimeline()) {
            timeline = current = TimelineView.wrap(player.getCurrentTimeline());
        }
        return current;
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentMediaItemIndex();
    }

    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    public boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    public int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    public int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    public long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /** A playback error from inside the player: playback stops and listeners hear of it (event 10). */
    public void dispatch(EventFactory error) {
        player.stop();
        listeners.sendEvent(10, error);
    }

    /** The output surface set by the player's own views; size changes are reported once set. */
    public void attachSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    /** A surface set by the app: the player no longer follows a SurfaceHolder. */
    public void setVideoSurface(Surface surface) {
        usesHolder = false;
        this.surface = surface;
        attachSurface(surface);
        setSurfaceSize(surface == null ? 0 : -1, surface == null ? 0 : -1);
    }

    /** Reports a new surface size (event 24) when it changed. */
    public void setSurfaceSize(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            listeners.sendEvent(24, new VideoDimensions(width, height));
        }
    }
}
