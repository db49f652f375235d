// Stand-in for the ads SDK's view visibility listener.
package unnamed;

public interface VisibilityChangeListener {
    void onVisibilityChanged(VisibilityState state);
}
