package unnamed;

/** Stand-in for the media session's state machine: events go through its dispatcher. */
public final class FlowController {
    public interface Dispatcher {
        void dispatch(Runnable task);
    }

    public final Dispatcher dispatcher;
    public int state;

    public FlowController(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
