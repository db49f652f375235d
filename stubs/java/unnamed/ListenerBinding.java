package unnamed;

// Stands for the media player's registration of one listener.
public final class ListenerBinding {
    public final Object listener;

    public ListenerBinding(Object listener) {
        this.listener = listener;
    }
}
