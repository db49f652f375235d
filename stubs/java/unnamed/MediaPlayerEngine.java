package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Media3's ExoPlayerImpl as R8 inlined it: a thin layer over the real ExoPlayer that keeps the
 * parts the release code walks through (locks, listeners, handlers, playback thread, state).
 */
public final class MediaPlayerEngine extends ForwardingPlayer {
    public final ExoPlayer exo;
    public final Listeners listeners;
    public final AudioFocus audioHelper;
    public final WakeLock wakeLock;
    public final WakeLock wifiLock;
    public final EventBuilder deviceIdHelper;
    public final HandlerMessenger updateHandler;
    public final BandwidthTracker bandwidthTracker;
    public final AnalyticsRecorder analytics;
    public final InternalPlayer internalPlayer;
    public final PlayerWatcher playerWatcher;
    public PlayerState state;
    public Surface ownedSurface;
    public SubtitleCues cues = SubtitleCues.EMPTY;
    public boolean released;
    public int deviceId;

    // Playback-info bookkeeping of the inlined player (SwitchTask kind 16).
    public final ArrayList playlist = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    public PeriodSnapshot playbackState;
    public int pendingOps;
    public int pendingSeekValue;
    public boolean pendingSeek;
    public int lastWindowIndex = -1;
    public long lastPositionMs;

    public MediaPlayerEngine(PlayerBuilder builder) {
        this(builder, new DefaultBandwidthMeter.Builder(builder.context).build());
    }

    private MediaPlayerEngine(PlayerBuilder builder, DefaultBandwidthMeter meter) {
        super(new ExoPlayer.Builder(builder.context)
                .setMediaSourceFactory(builder.mediaSourceFactory)
                .setBandwidthMeter(meter)
                .build());
        exo = (ExoPlayer) getWrappedPlayer();
        Context context = builder.context;
        Looper looper = exo.getApplicationLooper();
        MediaModules.refresh();
        listeners = new Listeners(this);
        audioHelper = new AudioFocus(exo);
        wakeLock = new WakeLock(exo, C.WAKE_MODE_LOCAL);
        wifiLock = new WakeLock(exo, C.WAKE_MODE_NETWORK);
        updateHandler = new HandlerMessenger(new Handler(looper));
        analytics = new AnalyticsRecorder(exo, new HandlerMessenger(new Handler(looper)));
        bandwidthTracker = new BandwidthTracker();
        bandwidthTracker.eventDispatcher.listeners.add(new ListenerEntry(new Handler(looper), analytics));
        meter.addEventListener(new Handler(looper), bandwidthTracker);
        internalPlayer = new InternalPlayer(exo);
        state = PlayerState.of(exo);
        playerWatcher = new PlayerWatcher(new HandlerMessenger(new Handler(looper)), this, new PlayerListener(this));
        if (Build.VERSION.SDK_INT >= 34) {
            EventBuilder helper = new EventBuilder((byte) 30, false);
            helper.contextRef = new WeakReference<>(context);
            DeviceIdListener callback = new DeviceIdListener(this);
            helper.callback = callback;
            context.registerDeviceIdChangeListener(Runnable::run, callback);
            deviceIdHelper = helper;
        } else {
            deviceIdHelper = null;
        }
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != exo.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void setMediaItem(MediaRequest request) {
        exo.setMediaItem(request.toMediaItem());
    }

    public void clearVideoOutput() {
        exo.clearVideoSurface();
    }

    /** Publishes a fresh snapshot of the real player; the one it replaces becomes stale. */
    public void syncState() {
        if (released) return;
        PlayerState previous = state;
        state = PlayerState.of(exo);
        previous.stale = true;
    }

    public static PlayerState withPlaybackState(PlayerState state, int playbackState) {
        PlayerState copy = state.copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public int getCurrentIndex() {
        return exo.getCurrentMediaItemIndex();
    }

    /** Takes a playback-info snapshot and refreshes the published state from the player. */
    public void applySnapshot(PeriodSnapshot snapshot, int operationAcks, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionMs, int seekWindowIndex, boolean repeatCurrent) {
        // Of its arguments only the snapshot is kept; Media3's player uses the others to send
        // discontinuity and item-transition events.
        playbackState = snapshot;
        lastWindowIndex = getCurrentIndex();
        lastPositionMs = exo.getCurrentPosition();
        updateHandler.post(this::syncState);
    }

    /** Media3's ListenerSet of the player's listeners, registered on the real player. */
    public static final class Listeners {
        public final MediaPlayerEngine engine;
        public final CopyOnWriteArrayList<Player.Listener> list = new CopyOnWriteArrayList<>();

        public Listeners(MediaPlayerEngine engine) {
            this.engine = engine;
        }

        public void add(Player.Listener listener) {
            list.add(listener);
            engine.addListener(listener);
        }

        /**
         * The flag is ignored and each listener is called at once; Media3's ListenerSet queues the
         * event and passes the flag to its iteration-finished callback.
         */
        public void sendEvent(int eventFlag, ListenerEvent event) {
            for (Player.Listener listener : list) {
                event.invoke(listener);
            }
        }

        public void release() {
            for (Player.Listener listener : list) {
                engine.removeListener(listener);
            }
            list.clear();
        }
    }

    /** Media3's audio focus manager: release stops the player's audio focus handling. */
    public static final class AudioFocus {
        public final ExoPlayer player;

        public AudioFocus(ExoPlayer player) {
            this.player = player;
        }

        public void release() {
            // Done by turning off the player's focus handling; Media3's manager abandons audio
            // focus itself on release.
            player.setAudioAttributes(player.getAudioAttributes(), false);
        }
    }

    /** Media3's wake and wifi lock managers, set through the real player's wake mode. */
    public static final class WakeLock {
        public final ExoPlayer player;
        public final int mode;

        public WakeLock(ExoPlayer player, int mode) {
            this.player = player;
            this.mode = mode;
        }

        public void setEnabled(boolean enabled) {
            // Both managers share the player's single wake mode, so disabling either drops the
            // other's lock too; Media3's two managers hold separate locks.
            player.setWakeMode(enabled ? mode : C.WAKE_MODE_NONE);
        }

        public void setStayAwake(boolean stayAwake) {
            // Same as setEnabled here; Media3's managers hold the lock only while both enabled and
            // told to stay awake.
            setEnabled(stayAwake);
        }
    }

    /** Media3's bandwidth meter event dispatcher: passes the real meter's samples to live entries. */
    public static final class BandwidthTracker implements BandwidthMeter.EventListener {
        public final ListenerDispatcher eventDispatcher = new ListenerDispatcher();

        @Override
        public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
            for (ListenerEntry entry : eventDispatcher.listeners) {
                if (!entry.released) {
                    entry.handler.post(() -> {
                        if (!entry.released) {
                            ((BandwidthMeter.EventListener) entry.listener).onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
                        }
                    });
                }
            }
        }
    }

    public static final class ListenerDispatcher {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }
}
