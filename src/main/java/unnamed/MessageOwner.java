package unnamed;

/** Owns the receiver of a page's message port. */
public final class MessageOwner {
    public final Object receiver;

    public MessageOwner(MessageReceiver receiver) {
        this.receiver = receiver;
    }
}
