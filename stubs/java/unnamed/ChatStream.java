package unnamed;

// Stands for a running AI chat reply stream: cancel stops it and its thread.
public final class ChatStream {
    public volatile boolean cancelled;
    public Thread thread;

    public void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
