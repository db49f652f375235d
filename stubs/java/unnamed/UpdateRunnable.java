package unnamed;

/** Stand-in for the media player's state delivery; kind 1 delivers a new state to the listener. */
public final class UpdateRunnable implements Runnable {
    public final byte kind;
    public final StateUpdater updater;
    public final Object value;

    public UpdateRunnable(StateUpdater updater, Object value, byte kind) {
        this.kind = kind;
        this.updater = updater;
        this.value = value;
    }

    @Override
    public void run() {
        if (updater.listener != null) updater.listener.accept(value);
    }
}
