// Stand-in for the ads SDK's cache read future; cancelling it finishes the read's connection.
package unnamed;

public final class CacheLoadFuture extends ResultFuture {
    public final CacheRequestContext request;

    public CacheLoadFuture(CacheRequestContext request) {
        this.request = request;
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) ((TaskHolder) request.connection).finish();
    }
}
