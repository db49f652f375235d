package unnamed;

/** Stand-in for the media player's wake lock release request, handed to the wake lock manager. */
public final class WakeLockTask {
    public final Object manager;

    public WakeLockTask(ScreenHelper manager) {
        this.manager = manager;
    }
}
