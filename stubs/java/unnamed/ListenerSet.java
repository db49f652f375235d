// Stand-in for Media3's ListenerSet: queues events for its listeners, delivers them in order on flush, then
// hands each listener and the flags of the delivered events to the iteration-finished callback.
package unnamed;

import android.os.Looper;
import android.util.SparseBooleanArray;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final CopyOnWriteArraySet listenerSet;
    public final Looper looper;
    public final Thread thread;
    public final ProtoSerializationAdapter clock;
    public final ListenerRunnable callback;
    public final boolean usePrimaryThread;
    public final ArrayDeque queuedEvents = new ArrayDeque();
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public ListenerSet(Thread thread, byte kind) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public ListenerSet(CopyOnWriteArraySet listenerSet, Looper looper, Thread thread, ProtoSerializationAdapter clock, ListenerRunnable callback, boolean usePrimaryThread) {
        this.listenerSet = listenerSet;
        this.looper = looper;
        this.thread = thread;
        this.clock = clock;
        this.callback = callback;
        this.usePrimaryThread = usePrimaryThread;
    }

    public void add(Object listener) {
        listenerSet.add(listener);
    }

    /** The listeners registered now get the event on the next flush; -1 marks an event without a flag. */
    public void queueEvent(int eventFlag, Object event) {
        Object[] targets = listenerSet.toArray();
        queuedEvents.add((Runnable) () -> {
            if (eventFlag != -1) {
                flags.put(eventFlag, true);
            }
            for (Object listener : targets) {
                // A plain Runnable listener is told that something changed; others get the event's call.
                if (listener instanceof Runnable) {
                    ((Runnable) listener).run();
                } else if (event instanceof ListenerEvent) {
                    ((ListenerEvent) event).invoke(listener);
                }
            }
        });
    }

    public void flush() {
        boolean delivered = !queuedEvents.isEmpty();
        while (!queuedEvents.isEmpty()) {
            ((Runnable) queuedEvents.poll()).run();
        }
        if (delivered && callback != null && flags.size() > 0) {
            SparseBooleanArray sent = flags.clone();
            flags.clear();
            for (Object listener : listenerSet) {
                callback.onIterationFinished(listener, sent);
            }
        }
    }

    public void sendEvent(int eventFlag, Object event) {
        queueEvent(eventFlag, event);
        flush();
    }
}
