// Stand-in for an inlined received player event; toPayload() gives what listeners get.
package unnamed;

public class ReceivedEvent {
    public final Object payload;

    public ReceivedEvent(Object payload) {
        this.payload = payload;
    }

    public Object toPayload() {
        return payload;
    }
}
