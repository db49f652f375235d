package unnamed;

/** An action MainContentController runs as the explore screen opens or closes. */
public interface VoidAction {
    void run();
}
