package unnamed;

/** Stand-in for a serial executor's wrapper (kind 17): runs the task, then starts the next one. */
public final class w14 implements Runnable {

    public final FeatureDelegate queue;
    public final Runnable task;
    public final byte kind;

    public w14(FeatureDelegate queue, Runnable task, byte kind) {
        this.queue = queue;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            queue.release();
        }
    }
}
