package unnamed;

/** Stand-in for data transport's EventStore: the events waiting to be sent per backend. */
public interface EventStore {

    boolean hasPendingEventsFor(String backend);
}
