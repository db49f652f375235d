/*
 * Immutable value that pairs a required payload with a priority. toString, equals and hashCode use
 * only these two fields, and the code slot is always printed as null.
 */
package unnamed;

public final class Event {

    public final EventPriority priority;

    public final Object payload;

    public Event(Object payload, EventPriority priority) {
        // If throwNpe returns, throw null still raises a NullPointerException, so construction
        // never finishes with a null payload.
        if (payload == null) {
            Logger3.throwNpe("Null payload");
            throw null;
        }
        this.payload = payload;

        this.priority = priority;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof Event) {
            Event that = (Event) o;
            return payload.equals(that.payload) && priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each slot is folded in by multiplying by 1000003 and then XORing its hash. Equal payload
        // and priority therefore always give equal hashes, as equals requires.
        int h$ = 1;
        h$ *= 1000003;
        // the code component is always null and contributes 0
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }
}
