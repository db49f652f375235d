/*
 * Wraps a Handler so Messages are sent through reusable PooledMessage holders. The obtainMessage
 * methods fill a holder taken from a shared static pool of at most 50, and sendAtFront posts its
 * Message and returns the empty holder to the pool. The other methods pass straight through to the
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public final class HandlerMessenger {
    public final Handler handler;
    /**
     * Shared by every instance, so access is synchronized on the list itself.
     */
    public static final ArrayList messagePool = new ArrayList(50);

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static void recycle(PooledMessage message) {
        ArrayList pool = messagePool;
        synchronized (pool) {
            // When the pool already holds 50, the holder is dropped instead of kept.
            if (pool.size() < 50) {
                pool.add(message);
            }
        }
    }

    public static PooledMessage obtainRecycled() {
        ArrayList pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new PooledMessage();
            }
            // Taking from the end makes removal constant time and reuses the most recently
            // returned holder first.
            return (PooledMessage) pool.remove(pool.size() - 1);
        }
    }

    public final boolean hasPendingFrame() {
        // What code 37 stands for is set by whoever sends it; this only checks whether one is
        // queued.
        return this.handler.hasMessages(37);
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage obtainRecycled = obtainRecycled();
        obtainRecycled.message = this.handler.obtainMessage(what);
        return obtainRecycled;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage obtainRecycled = obtainRecycled();
        obtainRecycled.message = this.handler.obtainMessage(what, obj);
        return obtainRecycled;
    }

    public final void sendAtFront(PooledMessage wrapper) {
        Message message = wrapper.message;
        // getClass throws NullPointerException if the holder was sent without a message.
        message.getClass();
        this.handler.sendMessageAtFrontOfQueue(message);
        // The reference is cleared before pooling so a reused holder never carries a Message that
        // has already been queued.
        wrapper.message = null;
        recycle(wrapper);
    }

    public final void sendEmpty(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
