// Stand-in for the ads SDK's fluent future wrapper.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureWrappers {
    private FutureWrappers() {
    }

    public static PendingValue wrap(ListenableFuture future) {
        if (future instanceof PendingValue) {
            return (PendingValue) future;
        }
        PendingValue wrapped = new PendingValue();
        wrapped.setFuture(future);
        return wrapped;
    }
}
