// Stand-in for an inlined supplier.
package unnamed;

public interface ActivityCallbacksWrapper {
    Object get();
}
