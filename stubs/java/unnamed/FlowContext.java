package unnamed;

// Stands for kotlinx.coroutines' CoroutineContext (and Element's key): elements looked up or removed by key.
public interface FlowContext {
    FlowKey getKey();

    FlowElement resolve(FlowKey key);

    FlowContext minusKey(FlowKey key);
}
