// Stand-in for the listener told when its owner becomes active or inactive.
package unnamed;

public interface ExpiryListener {
    void setActive(boolean active);
}
