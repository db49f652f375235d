// Stand-in for the ads SDK's request tracker with its sequence counter.
package unnamed;

public final class RequestTracker {
    public final RequestCounter counter = new RequestCounter();
}
