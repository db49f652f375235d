package unnamed;

// Stands for kotlinx.coroutines' AbstractCoroutineContextKey: a sub-key of baseKey whose elements pass the cast.
public final class DispatchKey implements FlowKey {
    public final FlowKey baseKey;
    public final DispatcherCast cast;

    public DispatchKey(FlowKey baseKey, DispatcherCast cast) {
        this.baseKey = baseKey instanceof DispatchKey ? ((DispatchKey) baseKey).baseKey : baseKey;
        this.cast = cast;
    }

    public FlowElement tryCast(FlowElement element) {
        return (FlowElement) cast.invoke(element);
    }
}
