package unnamed;

/** Back from the playback host goes through MainContentController's content back handling. */
public final class HostCallbacks implements Runnable {
    public final MainContentController owner;

    public HostCallbacks(MainContentController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handleContentBack();
    }
}
