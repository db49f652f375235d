// Stands for AndroidX collection's DELETED marker of sparse arrays.
package unnamed;

public final class Tombstones {
    public static final Object DELETED = new Object();
}
