/*
 * Context element for a dispatcher: minusKey and resolve let it be found or removed by
 * Marker.INSTANCE or by a DispatchKey tied to its element key, and limit wraps it for bounded
 * parallelism.
 */
package unnamed;

/**
 * Abstract base class for dispatchers that schedule tasks.
 * <p>
 * Subclasses may override {@link #dispatch(FlowContext, Runnable)} and
 * {@link #isDispatchNeeded(FlowContext)} to define their execution strategy.
 */
public abstract class BaseDispatcher extends AbstractDispatcher implements FlowElement {

    public static final DispatchKey ROOT = new DispatchKey(Marker.INSTANCE, new DispatcherCast((byte) 0));

    public BaseDispatcher() {
        super(Marker.INSTANCE);
    }


    public void dispatch(FlowContext context, Runnable block) {
        Dispatchers.DEFAULT.dispatch(context, block);
    }

    public boolean isDispatchNeeded(FlowContext context) {
        // Only a SerialDispatcher reports that no dispatch is needed; every other subclass that
        // keeps this default reports true.
        return !(this instanceof SerialDispatcher);
    }


    public BaseDispatcher limit(int parallelism) {
        Parallelism.check(parallelism);
        // Each call wraps this dispatcher in a new LimitedDispatcher; the receiver itself is not
        // changed.
        return new LimitedDispatcher(this, parallelism);
    }


    @Override
    public final FlowContext minusKey(FlowKey key) {
        // A DispatchKey removes this element only when it matches elementKey directly or as its
        // baseKey and tryCast accepts this; otherwise the context comes back unchanged.
        // Marker.INSTANCE always removes it, giving EmptyElement.
        if (key instanceof DispatchKey) {
            DispatchKey dispatcherKey = (DispatchKey) key;
            if (this.elementKey != dispatcherKey && dispatcherKey.baseKey != this.elementKey) {
                return this;
            }
            return dispatcherKey.tryCast(this) == null ? this : EmptyElement.INSTANCE;
        }
        return Marker.INSTANCE == key ? EmptyElement.INSTANCE : this;
    }


    @Override
    public final FlowElement resolve(FlowKey key) {
        // Mirrors minusKey: a matching DispatchKey returns tryCast's result, which may be null,
        // and Marker.INSTANCE returns this; all other keys give null.
        if (key instanceof DispatchKey) {
            DispatchKey dispatcherKey = (DispatchKey) key;
            if (this.elementKey == dispatcherKey || dispatcherKey.baseKey == this.elementKey) {
                FlowElement element = dispatcherKey.tryCast(this);
                return element;
            }
            return null;
        }
        if (Marker.INSTANCE == key) {
            return this;
        }
        return null;
    }


    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(Debug.hexAddress(this)).toString();
    }
}
