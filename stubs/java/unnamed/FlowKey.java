package unnamed;

// Stands for kotlinx.coroutines' CoroutineContext.Key: identifies one element of a FlowContext.
public interface FlowKey {
}
