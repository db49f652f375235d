package unnamed;

// Stands for an object whose field AtomicUpdates swaps through an AtomicReferenceFieldUpdater.
public interface FieldOwner {
}
