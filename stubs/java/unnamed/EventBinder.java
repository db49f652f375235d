package unnamed;

/** Stand-in for the ads SDK's event binding of a loaded ad. */
public final class EventBinder {

    public final Object relay = new AdEventRelay();
}
