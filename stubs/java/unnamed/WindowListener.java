// Stand-in for Media3's Player.Listener as the analytics collector takes it: each callback defaults to nothing.
package unnamed;

public interface WindowListener {
    /**
     * Callbacks here take no arguments, whereas Media3's Player.Listener passes the new value,
     * such as the Timeline and its change reason.
     */
    default void onTimelineChanged() {
    }

    default void onMediaItemTransition() {
    }

    default void onTracksChanged() {
    }

    default void onTrackSelectionChanged(TourEvent event) {
    }

    default void onMediaMetadataChanged() {
    }

    default void onIsLoadingChanged() {
    }

    default void onAvailableCommandsChanged() {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayWhenReadyChanged() {
    }

    default void onPlaybackSuppressionReasonChanged() {
    }

    default void onIsPlayingChanged() {
    }

    default void onPlayerError(EventFactory error) {
    }

    default void onPlayerErrorChanged(EventFactory error) {
    }

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    default void onPlaybackParametersChanged() {
    }

    default void onVolumeChanged() {
    }

    default void onSkipSilenceEnabledChanged() {
    }

    default void onSurfaceSizeChanged() {
    }

    default void onAudioSessionIdChanged() {
    }

    default void onEvents() {
    }

    default void onPlayerReleased() {
    }
}
