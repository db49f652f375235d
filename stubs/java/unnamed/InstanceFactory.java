// Stand-in for the ads SDK's executor and singleton factory.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class InstanceFactory implements ValueProvider {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static LazyInstanceHolder create() {
        return new LazyInstanceHolder();
    }

    @Override
    public Object get() {
        return EXECUTOR;
    }
}
