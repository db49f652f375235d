package unnamed;

/** Stand-in for a media session event: the state it moves the state machine to. */
public final class SessionEvent {
    public final int state;

    public SessionEvent(int state) {
        this.state = state;
    }
}
