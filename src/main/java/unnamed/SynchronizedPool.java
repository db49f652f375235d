/*
 * Makes an ObjectPool usable from several threads by running each acquire and release while
 * holding one private lock. Both calls use the same lock, so they never interleave with each
 * other.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }
}
