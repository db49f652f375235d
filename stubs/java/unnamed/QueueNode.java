package unnamed;

// Stands for Guava AbstractFuture's Waiter: a thread parked on the future, a is the thread, b the next waiter.
public final class QueueNode {
    public static final QueueNode SENTINEL = new QueueNode();
    public volatile Thread a;
    public volatile QueueNode b;
}
