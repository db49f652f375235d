package unnamed;

/** Stand-in for the ads SDK's ping bufferer. */
public final class PingBuffer {

    public final EventQueue queue;

    public PingBuffer(EventQueue queue) {
        this.queue = queue;
    }
}
