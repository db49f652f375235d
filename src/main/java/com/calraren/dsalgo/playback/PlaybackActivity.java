/*
 * Plays a local video file named by intent extras, with a title, an icon gradient looked up in
 * bundled metadata, and a .vtt subtitle taken from next to the video when one exists. onCreate
 * checks the path, builds the player on a file-backed source factory, adds a loading listener
 * before the media item is set, then prepares and starts playback. onStart and onStop only toggle
 * play-when-ready, while onDestroy releases the engine step by step and clears the field. As a
 * result, every lifecycle method after a failed or early-exited onCreate finds the field null and
 * does nothing to the player.
 */
package com.calraren.dsalgo.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.calraren.algorithms.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.AnalyticsRecorder;
import unnamed.AnalyticsTask;
import unnamed.AppActivityBase;
import unnamed.ArrayTrackSettings;
import unnamed.Checks;
import unnamed.ClickHandler2;
import unnamed.ClipSettings;
import unnamed.ClipSettingsBuilder;
import unnamed.ConditionLatch;
import unnamed.ConfigurationInstaller;
import unnamed.DataBufferHolder;
import unnamed.DataSourceFactory;
import unnamed.DeviceIdListener;
import unnamed.DeviceInfo;
import unnamed.DimenUtil;
import unnamed.EventBuilder;
import unnamed.FeatureDelegate;
import unnamed.HandlerMessenger;
import unnamed.InsetsHelper;
import unnamed.InsetsListener;
import unnamed.InternalPlayer;
import unnamed.ListenerEntry;
import unnamed.ListenerEvent;
import unnamed.LiveSettings;
import unnamed.LiveSettingsBuilder;
import unnamed.LoadingListener;
import unnamed.LogSink;
import unnamed.MediaDetails;
import unnamed.MediaItemSpec;
import unnamed.MediaItemWrapper;
import unnamed.MediaModules;
import unnamed.MediaPlayerEngine;
import unnamed.MediaRequest;
import unnamed.MetadataLoader;
import unnamed.MimeUtil;
import unnamed.PanelAction;
import unnamed.PlayerBuilder;
import unnamed.PlayerListener;
import unnamed.PlayerState;
import unnamed.PlayerWatcher;
import unnamed.RequestDetails;
import unnamed.SourceFactoryWrapper;
import unnamed.SubtitleCues;
import unnamed.ToastUtil;
import unnamed.TrackSettings;

/**
 * Video player screen for a downloaded visualization video, with an
 * optional accompanying .vtt subtitle file.
 */
public class PlaybackActivity extends AppActivityBase {

    /**
     * Null until onCreate gets past the path checks, and null again once onDestroy has released
     * it; every other method checks for null first.
     */
    public MediaPlayerEngine player;
    public PlayerView        playerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConfigurationInstaller.install(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);

        // Handle edge-to-edge insets
        View root = findViewById(R.id.playbackRoot);
        if (root != null) {
            InsetsHelper.setOnApplyWindowInsetsListener(root, new InsetsListener((byte) 12));
        }

        new Thread(new PanelAction(this, (byte) 13)).start();

        // ── Read extras ────────────────────────────────────────────────────
        String videoPath  = getIntent().getStringExtra("extra_video_path");
        String videoTitle = getIntent().getStringExtra("extra_video_title");

        // ── Back button ────────────────────────────────────────────────────
        ImageView backBtn = findViewById(R.id.playerBackBtn);
        backBtn.setOnClickListener(new ClickHandler2(this, (byte) 10));

        // ── Title ──────────────────────────────────────────────────────────
        TextView titleView = findViewById(R.id.playerTitle);
        // A null or empty title keeps the layout's default text and also means no metadata entry
        // can match below.
        if (videoTitle != null && !videoTitle.isEmpty()) {
            titleView.setText(videoTitle);
        }

        // ── Icon background gradient colors ───────────────────────────────
        ImageView playerIcon = findViewById(R.id.playerIcon);
        // Colors start at the defaults and change only if a metadata entry's "name" equals the
        // title, ignoring case. The loop stops at the first such entry even when it lacks either
        // color, so a later entry with the same name is never used. A missing asset or bad JSON is
        // swallowed and keeps the defaults. If only the end color fails to parse, the start color
        // has already been replaced.
        if (playerIcon != null) {
            int bgStart = 0xFFEC4899;
            int bgEnd   = 0xFFDB2777;
            try {
                String visJson = MetadataLoader.readAsset(this, "data/visualizations-metadata.json");
                JSONObject visObj = new JSONObject(visJson);
                java.util.Iterator<String> keys = visObj.keys();
                while (keys.hasNext()) {
                    JSONObject e = visObj.optJSONObject(keys.next());
                    if (e != null && videoTitle != null &&
                        videoTitle.equalsIgnoreCase(e.optString("name", ""))) {
                        String s = e.optString("iconBgStart", "");
                        String en = e.optString("iconBgEnd", "");
                        if (!s.isEmpty() && !en.isEmpty()) {
                            bgStart = android.graphics.Color.parseColor(s);
                            bgEnd   = android.graphics.Color.parseColor(en);
                        }
                        break;
                    }
                }
            } catch (Exception ignored) {}
            playerIcon.setBackground(DimenUtil.gradient(10f, bgStart, bgEnd));
        }

        // ── PlayerView & Loader ────────────────────────────────────────────
        playerView  = findViewById(R.id.playerView);
        View playerLoadingLayout = findViewById(R.id.playerLoadingLayout);

        // Loading flag shared with the player listener
        final boolean[] isLoading = {true};

        // Both early exits return before the player is built, so the field stays null and
        // onDestroy skips the release sequence.
        if (videoPath == null) {
            ToastUtil.show(this, getString(R.string.toast_video_path_missing), 0);
            finish();
            return;
        }
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            ToastUtil.show(this, getString(R.string.toast_video_not_found), 0);
            finish();
            return;
        }

        ImageView dlBtn = findViewById(R.id.playerDownloadBtn);

        // Show the loader layout & force-hide controls
        playerLoadingLayout.setVisibility(View.VISIBLE);
        // The player view stays hidden and the loader stays visible; the loader layout is handed
        // to the listener added below.
        playerView.setVisibility(View.GONE);

        // ── Initialise Media3 ──────────────────────────────────────────────
        EventBuilder dataSourceFactory = new EventBuilder(videoFile);
        dataSourceFactory.init();
        PlayerBuilder builder = new PlayerBuilder(this);
        DataSourceFactory sourceFactory = new DataSourceFactory(
                dataSourceFactory, new DataBufferHolder());
        // Each check guards the builder against changes after it has been marked built. Setting
        // the flag before the engine is constructed means this builder cannot produce a second
        // player.
        Checks.checkState(!builder.built);
        builder.mediaSourceFactory = new SourceFactoryWrapper(sourceFactory, (byte) 2);
        Checks.checkState(!builder.built);
        builder.built = true;
        player = new MediaPlayerEngine(builder);
        playerView.setPlayer(player);

        // Registered before setMediaItem and prepare, so it sees the events from the first load.
        // It shares the one-element isLoading array, so a write through either reference is seen
        // by both.
        player.listeners.add(new LoadingListener(this, playerLoadingLayout, isLoading));

        // Clipping, live settings, request details and the extra list all start empty, so the
        // request carries only the URI and, possibly, subtitles.
        ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
        List emptyList = Collections.EMPTY_LIST;
        TrackSettings subtitles = ArrayTrackSettings.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        RequestDetails requestDetails = RequestDetails.EMPTY;

        Uri uri = Uri.fromFile(videoFile);

        // ── Load accompanying .vtt subtitle (if any) ───────────────────────
        // Derive expected VTT path by replacing the ".algovid" extension with ".vtt".
        // e.g. "/videos/arrays-prefix-sums.algovid" → "/videos/arrays-prefix-sums.vtt"
        String algovidPath = videoPath;
        // Only the last ".algovid" is cut and anything after it is dropped: "a.algovid.tmp" gives
        // "a.vtt". A path without it (a recording, "a.mp4") loses its last extension instead.
        int cut = algovidPath.lastIndexOf(".algovid");
        String vttPath = algovidPath.substring(0, cut >= 0 ? cut : algovidPath.lastIndexOf('.')) + ".vtt";
        java.io.File vttFile = new java.io.File(vttPath);
        // Subtitles stay ArrayTrackSettings.EMPTY unless the derived file exists. In that case a
        // single English track, marked enabled, is wrapped in a one-element list.
        if (vttFile.exists()) {
            Uri vttUri = Uri.fromFile(vttFile);
            FeatureDelegate subtitle = new FeatureDelegate((byte) 5, false);
            subtitle.uri = vttUri;
            subtitle.mimeType = MimeUtil.normalize("text/vtt");
            subtitle.language = "en";
            subtitle.enabled = true;
            subtitles = TrackSettings.copyOf(Collections.singletonList(new MediaItemWrapper(subtitle)));
        }

        // ── Set the media item and start playback ──────────────────────────
        try {
            if (player != null) {
                MediaItemSpec mediaItem = uri != null
                        ? new MediaItemSpec(uri, null, null, emptyList, subtitles, -9223372036854775807L)
                        : null;
                ClipSettings clipping = new ClipSettings(clipBuilder);
                LiveSettings live = new LiveSettings(liveBuilder);
                player.setMediaItem(new MediaRequest("", clipping, mediaItem, live,
                        MediaDetails.EMPTY, requestDetails));
                // prepare begins loading, and play-when-ready starts playback as soon as the
                // player is ready.
                player.prepare();
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, getString(R.string.toast_video_load_failed), 0);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The engine is read into a local so that nulling the field at the end cannot affect the
        // steps in between. The log line records its identity hash, the device summary and the
        // module list, which is read while holding the MediaModules class lock.
        super.onDestroy();
        MediaPlayerEngine engine = player;
        if (engine != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(engine))).append(" [AndroidXMedia3/1.11.1] [")
                    .append(DeviceInfo.summary).append("] [");
            String modules;
            synchronized (MediaModules.class) {
                modules = MediaModules.registered;
            }
            LogSink.info("ExoPlayerImpl", builder.append(modules).append("]").toString());

            // Release the player step by step
            engine.verifyApplicationThread();
            engine.audioHelper.release();
            engine.wakeLock.setEnabled(false);
            engine.wifiLock.setStayAwake(false);
            EventBuilder deviceIdHelper = engine.deviceIdHelper;
            // The device-id listener is removed only on API 34 and above, and only while the
            // weakly referenced context is still alive.
            if (deviceIdHelper != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) deviceIdHelper.contextRef).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceIdHelper.callback);
                }
            }
            // Pending messages on the watcher's handler are dropped first, and then its listener
            // is detached from the engine.
            PlayerWatcher watcher = engine.playerWatcher;
            ((HandlerMessenger) watcher.handlerQueue).handler.removeCallbacksAndMessages(null);
            ((MediaPlayerEngine) watcher.player).removeListener((PlayerListener) watcher.listener);

            // Stop the internal playback thread, waiting up to 500 ms
            InternalPlayer internal = engine.internalPlayer;
            boolean stopped;
            // Setting released before the message is sent makes this block run at most once. It
            // waits only while the playback thread is alive, blocking the calling thread for up to
            // 500 ms. A timeout leaves stopped false.
            if (!internal.released && internal.playbackLooper.getThread().isAlive()) {
                internal.released = true;
                ConditionLatch latch = new ConditionLatch(0);
                internal.handler.obtainMessage(7, latch).sendToTarget();
                stopped = latch.blockFor(500L);
            } else {
                stopped = true;
            }
            if (!stopped) {
                engine.listeners.sendEvent(10, new ListenerEvent((byte) 12));
            }
            // Any timeout event goes out before this release, so listeners still receive it.
            engine.listeners.release();
            engine.updateHandler.handler.removeCallbacksAndMessages(null);

            AnalyticsRecorder analytics = engine.analytics;
            CopyOnWriteArrayList entries = engine.bandwidthTracker.eventDispatcher.listeners;
            // Removing entries while iterating is allowed because the CopyOnWriteArrayList
            // iterator walks a snapshot; each entry holding the analytics recorder is flagged
            // released and removed.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                if (entry.listener == analytics) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }

            PlayerState state = engine.state;
            if (state.stale) {
                state = state.copy();
                engine.state = state;
            }
            PlayerState idleState = MediaPlayerEngine.withPlaybackState(state, 1);
            engine.state = idleState;
            PlayerState finalState = idleState.withPeriod(idleState.periodId);
            engine.state = finalState;
            finalState.bufferedPosition = finalState.position;
            engine.state.bufferedDuration = 0L;

            AnalyticsRecorder recorder = engine.analytics;
            // The analytics task is posted to the recorder's own handler queue, not run here.
            recorder.handlerQueue.post(new AnalyticsTask(recorder, (byte) 20));
            engine.clearVideoOutput();
            // Only a surface the engine owns is released, and the field is cleared so it cannot be
            // released twice.
            Surface surface = engine.ownedSurface;
            if (surface != null) {
                surface.release();
                engine.ownedSurface = null;
            }
            engine.cues = SubtitleCues.EMPTY;
            engine.released = true;
            // With a non-empty timeline, checkCondition asserts that the current period uid is
            // still in it. The message is formatted with Locale.US before the check, whether or
            // not the uid is found.
            if (!engine.state.timeline.isEmpty()) {
                PlayerState current = engine.state;
                boolean found = current.timeline.indexOfPeriod(current.periodId.uid) != -1;
                Locale locale = Locale.US;
                Object[] args = new Object[3];
                PlayerState latest = engine.state;
                args[0] = latest.periodId.uid;
                args[1] = latest.timeline.getClass().getName();
                args[2] = engine.state.timeline.periodCount();
                Checks.checkCondition(String.format(locale,
                        "periodUid %s not found in timeline %s with size %d", args), found);
            }
            // Clearing the field makes later onStart, onStop or onDestroy calls skip the player.
            player = null;
        }
    }

    @Override public final void onStart() {
        super.onStart();
        // Playback resumes when the screen becomes visible again, pairing with onStop below.
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override public final void onStop() {
        super.onStop();
        // Only play-when-ready is cleared, so the player keeps its media and position until
        // onDestroy.
        if (player != null) player.setPlayWhenReady(false);
    }

}
