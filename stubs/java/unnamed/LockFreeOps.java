package unnamed;

// Stands for Guava AbstractFuture's AtomicHelper: atomic access to a future's value, waiters and listeners.
public abstract class LockFreeOps {
    public abstract void setThread(QueueNode node, Thread t);

    public abstract void setNext(QueueNode node, QueueNode next);

    public abstract boolean casHeadNode(QueueSync future, QueueNode expect, QueueNode update);

    public abstract boolean casTailMarker(QueueSync future, QueueMarker expect, QueueMarker update);

    public abstract QueueNode readHeadNode(QueueSync future);

    public abstract QueueMarker readTailMarker(QueueSync future);

    public abstract boolean casState(QueueSync future, Object expect, Object update);
}
