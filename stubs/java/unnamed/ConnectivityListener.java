package unnamed;

/** Stand-in for the media player's bandwidth meter that owns the tracked network state. */
public final class ConnectivityListener {
    public final ConnectivityState state;

    public ConnectivityListener(ConnectivityState state) {
        this.state = state;
    }
}
