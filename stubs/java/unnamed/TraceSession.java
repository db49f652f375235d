package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for the ads SDK's trace session: attached events go to the sink on finish. */
public final class TraceSession {

    public final TraceSink sink;
    public final List events = new ArrayList();
    public final LinkedHashMap tags = new LinkedHashMap();

    public TraceSession(TraceSink sink) {
        this.sink = sink;
    }

    public void setRequestId(String requestId) {
        tags.put("request_id", requestId);
    }

    public void setNetwork(String network) {
        tags.put("network", network);
    }

    public void setError(LoadError error) {
        tags.put("error_code", error.code);
    }

    public void attach(TraceEvent event) {
        events.add(event);
    }

    public void finish() {
        for (Object event : events) {
            java.util.Map built = ((TraceEvent) event).build();
            built.putAll(tags);
            sink.submit(built);
        }
        events.clear();
    }
}
