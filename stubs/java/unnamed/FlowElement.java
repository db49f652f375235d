package unnamed;

// Stands for kotlinx.coroutines' CoroutineContext.Element: a context holding only itself under its key.
public interface FlowElement extends FlowContext {
    @Override
    default FlowElement resolve(FlowKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default FlowContext minusKey(FlowKey key) {
        return getKey() == key ? EmptyElement.INSTANCE : this;
    }
}
