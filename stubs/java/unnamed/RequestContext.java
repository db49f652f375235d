// Stand-in for data transport's TransportContext (backend name, extras, priority); as a request it also carries a key, a body and the executor its callbacks run on.
package unnamed;

import java.util.concurrent.Executor;

public final class RequestContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;
    public Object key;
    public Object body;
    public Executor executor;

    public RequestContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static EventBuilder builder() {
        return EventBuilder.builder();
    }
}
