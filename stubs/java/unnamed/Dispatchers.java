package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

// Stands for kotlinx.coroutines' Dispatchers: DEFAULT runs blocks on the real Dispatchers.Default.
public final class Dispatchers {
    public static final BaseDispatcher DEFAULT = new BaseDispatcher() {
        @Override
        public void dispatch(FlowContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    };
}
