package unnamed;

/** Media3's player-bound helper: its listener's updates go through its own handler, dropped on release. */
public final class PlayerWatcher {
    public final Object handlerQueue;
    public final Object player;
    public final Object listener;

    public PlayerWatcher(HandlerMessenger handlerQueue, MediaPlayerEngine player, PlayerListener listener) {
        this.handlerQueue = handlerQueue;
        this.player = player;
        this.listener = listener;
        player.addListener(listener);
    }
}
