package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Stand-in for the media player's NetworkTypeObserver: the current network type and its listeners. */
public final class ConnectivityHolder {
    public final Executor executor;
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public ConnectivityHolder(Executor executor) {
        this.executor = executor;
    }

    public synchronized int currentType() {
        return networkType;
    }

    public void updateNetworkType(int type) {
        synchronized (this) {
            if (networkType == type) return;
            networkType = type;
        }
        // Listeners here are plain runnables called with no argument, while Media3's listeners
        // receive the new network type.
        for (Runnable listener : listeners) listener.run();
    }
}
