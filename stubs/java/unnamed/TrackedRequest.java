// Stand-in for the ads SDK's tracked request: its client context, tracker, sequence id and request id.
package unnamed;

public final class TrackedRequest {
    public final ClientContext client;
    public final RequestTracker tracker;
    public final String id;
    public final String requestId;

    public TrackedRequest(ClientContext client, RequestTracker tracker, String id, String requestId) {
        this.client = client;
        this.tracker = tracker;
        this.id = id;
        this.requestId = requestId;
    }
}
