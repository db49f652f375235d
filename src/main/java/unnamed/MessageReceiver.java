package unnamed;

/** Receives messages posted from a page's message port. */
public interface MessageReceiver {
    void receive(String message);
}
