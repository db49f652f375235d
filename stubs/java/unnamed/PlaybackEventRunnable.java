package unnamed;

/** Stand-in for the media player's listener event; kind 15 is the audio sink event. */
public final class PlaybackEventRunnable {
    public final byte kind;

    public PlaybackEventRunnable(byte kind) {
        this.kind = kind;
    }
}
