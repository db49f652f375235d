// Stand-in for data transport's EventInternal: an encoded event as the scheduler stores it.
package unnamed;

import java.util.Map;

public final class InternalEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedBytes encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    public InternalEvent(String transportName, Integer code, EncodedBytes encodedPayload, long eventMillis, long uptimeMillis, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
