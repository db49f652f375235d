// Stand-in for the target of an inlined delayed action (DelayedAction): deactivated, or timed out.
package unnamed;

public interface DelayedTarget {
    void setActive(boolean active);

    void onTimeout();
}
