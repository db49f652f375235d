package unnamed;

/** Stand-in for the media player's audio routing callback registration. */
public final class AudioCallbackState {
}
