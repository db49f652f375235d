package unnamed;

// Stands for Kotlin's AbstractCoroutineContextElement: an element stored under elementKey.
public abstract class AbstractDispatcher implements FlowElement {
    public final FlowKey elementKey;

    public AbstractDispatcher(FlowKey elementKey) {
        this.elementKey = elementKey;
    }

    @Override
    public FlowKey getKey() {
        return elementKey;
    }
}
