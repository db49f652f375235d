// Stand-in for the base an inlined flags holder (BaseFlagsHolder) is built on, with its key.
package unnamed;

public abstract class pr2 {
    public final Object key;

    public pr2(Object key) {
        this.key = key;
    }
}
