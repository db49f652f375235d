package unnamed;

/** Stand-in for the media session's event handling: applies the event's state. */
public final class SessionRunnable implements Runnable {
    public final SessionEvent event;
    public final FlowController controller;

    public SessionRunnable(SessionEvent event, FlowController controller) {
        this.event = event;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = event.state;
    }
}
