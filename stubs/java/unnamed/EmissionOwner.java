package unnamed;

// Stands for kotlinx.coroutines' SafeCollector: the context a flow is collected in.
public final class EmissionOwner {
    public final FlowContext contexts;

    public EmissionOwner(FlowContext contexts) {
        this.contexts = contexts;
    }
}
