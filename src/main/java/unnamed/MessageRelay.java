package unnamed;

/** Relays a page message to its owner's receiver on the UI thread (ActionRunnable kind 6). */
public final class MessageRelay {
    public final Object owner;

    public MessageRelay(MessageOwner owner) {
        this.owner = owner;
    }
}
