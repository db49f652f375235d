// Stand-in for an inlined consumer (applies a value to its target).
package unnamed;

public interface ActionCallbacks {
    void applyTo(Object target);
}
