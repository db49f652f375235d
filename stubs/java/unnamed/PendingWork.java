package unnamed;

import java.util.ArrayList;

/** Stand-in for the data transport's pending-work queue: flush runs everything queued so far. */
public final class PendingWork {
    public final ArrayList<Runnable> queue = new ArrayList<>();

    public synchronized void add(Runnable work) {
        queue.add(work);
    }

    public void flush() {
        ArrayList<Runnable> batch;
        synchronized (this) {
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable work : batch) work.run();
    }
}
