package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

// Stands for the media player's set of registered listener bindings.
public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
