package unnamed;

/** Stand-in for the media player's listener wrapper posted to the player's thread. */
public final class PlayerEventForwarder {
    public final Object listener;

    public PlayerEventForwarder(EventDispatcher2 listener) {
        this.listener = listener;
    }
}
