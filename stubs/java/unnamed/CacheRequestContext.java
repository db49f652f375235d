// Stand-in for the ads SDK's cache read request: the connection to finish when the read is over.
package unnamed;

public final class CacheRequestContext {
    public final Object connection;

    public CacheRequestContext(Object connection) {
        this.connection = connection;
    }
}
