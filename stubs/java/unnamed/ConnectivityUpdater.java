package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for the media player's bandwidth meter network-type listener, holding the meter weakly. */
public final class ConnectivityUpdater {
    public final WeakReference<ConnectivityListener> listenerRef;
    public final ConnectivityHolder typeSource;

    public ConnectivityUpdater(ConnectivityListener listener, ConnectivityHolder typeSource) {
        this.listenerRef = new WeakReference<>(listener);
        this.typeSource = typeSource;
    }
}
