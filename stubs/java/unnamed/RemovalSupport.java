// Stands for AndroidX arch core's SafeIterableMap.SupportRemove: iterators told of removed entries.
package unnamed;

public abstract class RemovalSupport {
    public abstract void onNodeRemoved(LinkedEntry removed);
}
