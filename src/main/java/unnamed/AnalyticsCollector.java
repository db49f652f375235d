/*
 * Turns player and media-load callbacks into analytics events. Each callback picks a period (the
 * current one, the playing one or a load's own), builds an EventTime from it and hands it to
 * sendEvent, which stores it per event id and flushes it to the listener set at once. An event
 * time combines the event's own timeline position with a snapshot of the player's current
 * timeline, window, period, position and duration. The period queue holds the current, reading and
 * playing period ids and a timeline per period; discontinuities and timeline changes recompute the
 * current id. setPlayer must run before any callback that sends an event, since every event time
 * generator dereferences player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements Releasable, MediaPeriodIdListener, WindowListener {
    /**
     * Null until setPlayer; the generators call player.getClass(), so an event sent before then
     * throws NullPointerException.
     */
    public VideoRenderer player;
    public HandlerMessenger handler;
    public boolean seekInProgress;
    /**
     * Null-checked in the constructor; it creates the handler and goes into the listener set built
     * in setPlayer, while event timestamps come from SystemClock instead.
     */
    public final ProtoSerializationAdapter clock;
    public ListenerSet listeners;
    public final PeriodInfo period;
    public final TimelineWindow window;
    /**
     * Holds the current, reading and playing period ids, the media period list and the timeline
     * map per period; its trackSelector is the shared period object.
     */
    public final Holder mediaPeriodQueue;
    /**
     * Latest EventTime per event id; each sendEvent overwrites the entry, so an id shared by
     * several callbacks (10 serves both error callbacks) keeps only the newest.
     */
    public final SparseArray eventTimes;

    public AnalyticsCollector(ProtoSerializationAdapter clock) {
        // Forces a NullPointerException for a null clock before any field is set.
        clock.getClass();
        this.clock = clock;
        String tag = ConstantsHolder.TAG;
        Looper myLooper = Looper.myLooper();
        // The first listener set is bound to this thread's looper thread, or to the main thread
        // when this thread has no looper; setPlayer replaces it.
        Thread thread = (myLooper == null ? Looper.getMainLooper() : myLooper).getThread();
        this.listeners = new ListenerSet(thread, (byte) 1);
        this.period = new PeriodInfo();
        this.window = new TimelineWindow();
        // The queue starts with no periods and an empty timeline map, so every period lookup
        // misses and event times fall back to the player's current window.
        Holder queue = new Holder();
        queue.trackSelector = this.period;
        PeriodCollection emptyView = PeriodList.EMPTY_VIEW;
        queue.mediaPeriods = ArrayPeriodList.EMPTY;
        queue.timelinesByPeriod = EmptyMaps.EMPTY;
        this.mediaPeriodQueue = queue;
        this.eventTimes = new SparseArray<>();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        EventTime eventTime = generateCurrentPlayerEventTime();
        sendEvent(eventTime, 4, new wb(eventTime, playbackState));
    }

    @Override
    public final void onPlayerError(EventFactory error) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;
        // A period carried by the error wins; with no error or no period id the current player
        // period is used.
        if (error != null && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = generatePeriodEventTime(mediaPeriodId);
        } else {
            eventTime = generateCurrentPlayerEventTime();
        }
        sendEvent(eventTime, 10, new hb3(eventTime, error, (byte) 26));
    }

    @Override
    public final void onTrackSelectionChanged(TourEvent event) {
        EventTime eventTime = generatePlayingPeriodEventTime();
        sendEvent(eventTime, 25, new mz3(eventTime, event, (byte) 16));
    }

    @Override
    public final void onMediaMetadataChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 14, new i65((byte) 10));
    }

    @Override
    public final void onPlayerErrorChanged(EventFactory error) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;
        if (error != null && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = generatePeriodEventTime(mediaPeriodId);
        } else {
            eventTime = generateCurrentPlayerEventTime();
        }
        sendEvent(eventTime, 10, new z55((byte) 10));
    }

    @Override
    public final void onIsLoadingChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 3, new i65((byte) 9));
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        if (reason == 1) {
            this.seekInProgress = false;
            reason = 1;
        }
        VideoRenderer player = this.player;
        player.getClass();
        Holder queue = this.mediaPeriodQueue;
        // The current period is recomputed before the event time is built, so the event reflects
        // the position after the jump.
        queue.currentPeriodId = Holder.resolveCurrentPeriod(player, (PeriodList) queue.mediaPeriods, (MediaPeriodId) queue.readingPeriodId, (PeriodInfo) queue.trackSelector);
        EventTime eventTime = generateCurrentPlayerEventTime();
        sendEvent(eventTime, 11, new wb(eventTime, reason, oldPosition, newPosition));
    }

    @Override
    public final void onAvailableCommandsChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 13, new q65((byte) 9));
    }

    @Override
    public final void onMediaItemTransition() {
        sendEvent(generateCurrentPlayerEventTime(), 1, new z55((byte) 9));
    }

    @Override
    public final void onEvents() {
        sendEvent(generateCurrentPlayerEventTime(), -1, new v65((byte) 9));
    }

    @Override
    public final void onPlayWhenReadyChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 5, new w65((byte) 9));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 6, new x35((byte) 10));
    }

    @Override
    public final void onIsPlayingChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 7, new d55((byte) 10));
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData) {
        // Load callbacks use ids 1000 to 1004 and take their time from the load's own window and
        // period rather than from the player.
        sendEvent(generateWindowEventTime(windowIndex, mediaPeriodId), 1001, new w65((byte) 8));
    }

    @Override
    public final void onTracksChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 2, new a65((byte) 9));
    }

    @Override
    public final void onAudioSessionIdChanged() {
        sendEvent(generatePlayingPeriodEventTime(), 21, new q65((byte) 10));
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime eventTime = generateWindowEventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new vm3(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(generateWindowEventTime(windowIndex, mediaPeriodId), 1002, new x35((byte) 9));
    }

    @Override
    public final void onPlaybackParametersChanged() {
        sendEvent(generateCurrentPlayerEventTime(), 12, new a65((byte) 10));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, AdPlaybackStateFactory loadEventInfo, MediaLoadData mediaLoadData, int extra) {
        sendEvent(generateWindowEventTime(windowIndex, mediaPeriodId), 1000, new v65((byte) 8));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = generateWindowEventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new p93(eventTime, mediaLoadData, (byte) 22));
    }

    /**
     * The event time is stored first, then the event is queued under its id and flushed right away
     * instead of waiting for a later flush.
     */
    public final void sendEvent(EventTime eventTime, int eventId, ListenerEvent event) {
        eventTimes.put(eventId, eventTime);
        ListenerSet listeners = this.listeners;
        listeners.queueEvent(eventId, event);
        listeners.flush();
    }

    public final EventTime generateCurrentPlayerEventTime() {
        // A null current period id is passed on, and generatePeriodEventTime then uses the
        // player's current window.
        return generatePeriodEventTime((MediaPeriodId) mediaPeriodQueue.currentPeriodId);
    }

    /**
     * Picks the event position: for an ad period, the player's position only when the player is in
     * that window at the same ad group and ad index, else 0; for a non-ad period in the current
     * window, the engine position; for another window of a non-empty timeline,
     * ConstantsHolder.usToMs(0L). A period in ad group 1, ad 0 gets the player position while the
     * player plays group 1 ad 0, and 0 once it reaches ad 1.
     */
    public final EventTime generateEventTime(TimelineView timelineView, int windowIndex, MediaPeriodId periodId) {
        MediaPeriodId mediaPeriodId;
        // An empty timeline has no period to refer to, so the period id is dropped.
        if (true == timelineView.isEmpty()) {
            mediaPeriodId = null;
        } else {
            mediaPeriodId = periodId;
        }
        clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isCurrentTimeline = timelineView.equals(this.player.getCurrentTimeline());
        boolean isCurrentWindow = false;
        // The event counts as in the current window only if its timeline equals the player's and
        // the window index matches.
        if (isCurrentTimeline && windowIndex == this.player.getCurrentWindowIndex()) {
            isCurrentWindow = true;
        }
        long eventPosition = 0L;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            if (isCurrentWindow && this.player.getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
                eventPosition = this.player.getCurrentPosition();
            }
        } else if (isCurrentWindow) {
            VideoRenderer currentPlayer = this.player;
            // checkState and ensureReady run before the engine converts its last position.
            currentPlayer.checkState();
            PlayerEngine engine = currentPlayer.engine;
            engine.ensureReady();
            eventPosition = engine.getPositionUs(engine.lastPositionUs);
        } else if (!timelineView.isEmpty()) {
            timelineView.getWindow(windowIndex, this.window, 0L).getClass();
            eventPosition = ConstantsHolder.usToMs(0L);
        }
        MediaPeriodId currentPeriodId = (MediaPeriodId) this.mediaPeriodQueue.currentPeriodId;
        TimelineView currentTimeline = this.player.getCurrentTimeline();
        int currentWindowIndex = this.player.getCurrentWindowIndex();
        long contentPosition = this.player.getCurrentPosition();
        VideoRenderer currentPlayer = this.player;
        currentPlayer.checkState();
        long durationUs = currentPlayer.engine.getDurationUs();
        return new EventTime(elapsedRealtime, timelineView, windowIndex, mediaPeriodId, eventPosition, currentTimeline, currentWindowIndex, currentPeriodId, contentPosition, durationUs);
    }

    /**
     * When the queue map knows the period's timeline, the window comes from looking the period up
     * in that timeline through the shared period object; otherwise the player's current window is
     * used with a null period id.
     */
    public final EventTime generatePeriodEventTime(MediaPeriodId mediaPeriodId) {
        player.getClass();
        TimelineView timelineView;
        if (mediaPeriodId == null) {
            timelineView = null;
        } else {
            timelineView = (TimelineView) ((EmptyMaps) mediaPeriodQueue.timelinesByPeriod).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timelineView != null) {
            PeriodInfo period = this.period;
            return generateEventTime(timelineView, timelineView.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId);
        }
        int currentWindowIndex = player.getCurrentWindowIndex();
        TimelineView currentTimeline = player.getCurrentTimeline();
        // An index past the end falls back to TimelineView.EMPTY: with 3 windows and index 3,
        // EMPTY is used.
        return generateEventTime(currentWindowIndex >= currentTimeline.getWindowCount() ? TimelineView.EMPTY : currentTimeline, currentWindowIndex, null);
    }

    @Override
    public final void onVolumeChanged() {
        sendEvent(generatePlayingPeriodEventTime(), 22, new w65((byte) 7));
    }

    public final EventTime generatePlayingPeriodEventTime() {
        return generatePeriodEventTime((MediaPeriodId) mediaPeriodQueue.playingPeriodId);
    }

    @Override
    public final void onSurfaceSizeChanged() {
        sendEvent(generatePlayingPeriodEventTime(), 24, new q65((byte) 8));
    }

    @Override
    public final void onSkipSilenceEnabledChanged() {
        sendEvent(generatePlayingPeriodEventTime(), 23, new j65((byte) 10));
    }

    /**
     * A period with a known timeline goes through generatePeriodEventTime; an unknown one keeps
     * the given window index but is paired with TimelineView.EMPTY. Without a period, the player's
     * timeline is used, or EMPTY if the index is out of range.
     */
    public final EventTime generateWindowEventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        VideoRenderer player = this.player;
        player.getClass();
        if (mediaPeriodId != null) {
            if (((TimelineView) ((EmptyMaps) mediaPeriodQueue.timelinesByPeriod).get(mediaPeriodId)) != null) {
                return generatePeriodEventTime(mediaPeriodId);
            }
            return generateEventTime(TimelineView.EMPTY, windowIndex, mediaPeriodId);
        }
        TimelineView currentTimeline = player.getCurrentTimeline();
        return generateEventTime(windowIndex >= currentTimeline.getWindowCount() ? TimelineView.EMPTY : currentTimeline, windowIndex, null);
    }

    public final void setPlayer(VideoRenderer player, Looper looper) {
        // A player may replace another only while the queue holds no media periods.
        Assertions.checkState(this.player == null || ((PeriodList) this.mediaPeriodQueue.mediaPeriods).isEmpty());
        this.player = player;
        ProtoSerializationAdapter clock = this.clock;
        this.handler = clock.createHandlerWrapper(looper, null);
        ListenerSet listeners = this.listeners;
        ListenerRunnable callback = new ListenerRunnable(this, player, (byte) 29);
        Thread thread = looper.getThread();
        boolean usePrimaryThread = listeners.usePrimaryThread;
        CopyOnWriteArraySet listenerSet = listeners.listenerSet;
        // The listener set is rebuilt rather than changed: the same listener collection and
        // usePrimaryThread flag move to a set bound to the new looper's thread, with a callback
        // built from this collector and the player.
        this.listeners = new ListenerSet(listenerSet, looper, thread, clock, callback, usePrimaryThread);
    }

    @Override
    public final void onPlayerReleased() {
    }

    @Override
    public final void onTimelineChanged() {
        VideoRenderer player = this.player;
        player.getClass();
        Holder queue = this.mediaPeriodQueue;
        // The current period is recomputed and the queue gets the new timeline before the event
        // time is built, so the event sees the refreshed queue.
        queue.currentPeriodId = Holder.resolveCurrentPeriod(player, (PeriodList) queue.mediaPeriods, (MediaPeriodId) queue.readingPeriodId, (PeriodInfo) queue.trackSelector);
        queue.handleTimelineChanged(player.getCurrentTimeline());
        sendEvent(generateCurrentPlayerEventTime(), 0, new d55((byte) 9));
    }
}
