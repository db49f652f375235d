// Stand-in for the release hook R8 merged into Media3's analytics collector and other releasable parts.
package unnamed;

public interface Releasable {
    /** Parts that hold nothing need not override this. */
    default void release() {
    }
}
