package unnamed;

/** Media3's MediaClock: a playback position source with playback parameters. */
public interface MediaClock {
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    long getPositionUs();

    boolean hasSkippedSilenceSinceLastCall();

    PlaybackParameters getPlaybackParameters();
}
