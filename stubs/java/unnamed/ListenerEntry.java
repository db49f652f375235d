package unnamed;

import android.os.Handler;

/** Media3's listener-and-handler pair in an event dispatcher. */
public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;
    public boolean released;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
