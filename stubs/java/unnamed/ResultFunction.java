// Stand-in for the success branch of an ExpiryTracker request: the tracker is enabled and the result passed on.
package unnamed;

import com.google.common.base.Function;

public final class ResultFunction implements Function<Object, Object> {
    public final ExpiryTracker tracker;
    public final ConnectionHolder owner;
    public final AiPanel service;
    public final RequestContext event;
    public final byte kind;

    public ResultFunction(ExpiryTracker tracker, ConnectionHolder owner, AiPanel service, RequestContext event, byte kind) {
        this.tracker = tracker;
        this.owner = owner;
        this.service = service;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        tracker.enabled = true;
        return result;
    }
}
