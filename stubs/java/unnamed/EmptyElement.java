package unnamed;

// Stands for kotlinx.coroutines' EmptyCoroutineContext: holds no element.
public final class EmptyElement implements FlowContext {
    public static final EmptyElement INSTANCE = new EmptyElement();

    @Override
    public FlowKey getKey() {
        return null;
    }

    @Override
    public FlowElement resolve(FlowKey key) {
        return null;
    }

    @Override
    public FlowContext minusKey(FlowKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
