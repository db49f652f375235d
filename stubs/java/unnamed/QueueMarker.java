package unnamed;

import java.util.concurrent.Executor;

// Stands for Guava AbstractFuture's Listener: a task run on its executor when the future completes.
public final class QueueMarker {
    public static final QueueMarker SENTINEL = new QueueMarker(null, null);
    public final Runnable task;
    public final Executor executor;
    public QueueMarker next;

    public QueueMarker(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
