package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the ads SDK's trace event builder. */
public final class TraceEvent {

    public final String name;
    private final LinkedHashMap fields = new LinkedHashMap();

    public TraceEvent(String name) {
        this.name = name;
    }

    public void setSuccess(boolean success) {
        fields.put("success", success);
    }

    public void setRequestId(String requestId) {
        fields.put("request_id", requestId);
    }

    public void setNetwork(String network) {
        fields.put("network", network);
    }

    public void setMessage(String message) {
        fields.put("message", message);
    }

    public void setCause(Throwable cause) {
        fields.put("cause", String.valueOf(cause));
    }

    public void setError(LoadError error) {
        fields.put("error_code", error.code);
    }

    public Map build() {
        LinkedHashMap event = new LinkedHashMap(fields);
        event.put("name", name);
        return event;
    }
}
