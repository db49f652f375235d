package unnamed;

import java.util.function.Consumer;

/** Stand-in for the media player's state holder that hands each new state to a listener thread. */
public final class StateUpdater {
    public Object state;
    public Object executor;
    public Consumer<Object> listener;
}
