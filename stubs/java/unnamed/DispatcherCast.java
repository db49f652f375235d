package unnamed;

import kotlin.jvm.functions.Function1;

// Stands for the Kotlin lambda `it as? CoroutineDispatcher` (kind 0, the only kind built) of the dispatcher key.
public final class DispatcherCast implements Function1 {
    public final byte kind;

    public DispatcherCast(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element instanceof BaseDispatcher ? element : null;
    }
}
