package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's listener bridge: events queue until flushed. */
public final class ListenerBridge {

    public final ComponentListener listener;
    public final Object extra;
    public final byte kind;
    public final List pending = new ArrayList();

    public ListenerBridge(ComponentListener listener, Object extra, byte kind) {
        this.listener = listener;
        this.extra = extra;
        this.kind = kind;
    }

    public synchronized void post(Runnable event) {
        pending.add(event);
    }

    public void flush() {
        List events;
        synchronized (this) {
            events = new ArrayList(pending);
            pending.clear();
        }
        for (Object event : events) {
            ((Runnable) event).run();
        }
    }
}
