// Stand-in for the owner of the connection an ExpiryTracker request goes through.
package unnamed;

public final class ConnectionHolder {
    public final Object client;

    public ConnectionHolder(Object client) {
        this.client = client;
    }
}
