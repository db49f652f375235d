package unnamed;

import java.util.concurrent.locks.LockSupport;

// Stands for Guava's AbstractFuture: i is the value (o stands for null), j the listeners, k the waiters; c completes
// it (wakes the waiters, runs the listeners) once the value is set through ATOMIC_HELPER.
public abstract class QueueSync {
    public static final Object o = new Object();
    public static final LockFreeOps ATOMIC_HELPER = new UnsafeQueueOps();
    public volatile Object i;
    public volatile QueueMarker j;
    public volatile QueueNode k;

    public abstract boolean i(Throwable error);

    public static void c(QueueSync future) {
        for (QueueNode w = ATOMIC_HELPER.readHeadNode(future); w != null; w = w.b) {
            Thread t = w.a;
            if (t != null) {
                w.a = null;
                LockSupport.unpark(t);
            }
        }
        for (QueueMarker l = ATOMIC_HELPER.readTailMarker(future); l != null; l = l.next) {
            if (l.task != null) l.executor.execute(l.task);
        }
    }
}
