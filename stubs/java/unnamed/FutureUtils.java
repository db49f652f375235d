package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ads SDK's future helpers, over Guava's Futures. A function may be a Guava
 * Function or an AsyncFunction.
 */
public final class FutureUtils {

    private FutureUtils() {
    }

    public static PendingValue immediate(Object value) {
        PendingValue result = new PendingValue();
        result.set(value);
        return result;
    }

    public static PendingValue transform(ListenableFuture input, Object function, Executor executor) {
        return wrap(function instanceof AsyncFunction
                ? Futures.transformAsync(input, (AsyncFunction) function, executor)
                : Futures.transform(input, (Function) function, executor));
    }

    public static PendingValue catching(ListenableFuture input, Class type, Object fallback, Executor executor) {
        return wrap(fallback instanceof AsyncFunction
                ? Futures.catchingAsync(input, type, (AsyncFunction) fallback, executor)
                : Futures.catching(input, type, (Function) fallback, executor));
    }

    public static PendingValue withTimeout(ListenableFuture input, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return wrap(Futures.withTimeout(input, time, unit, scheduler));
    }

    private static PendingValue wrap(ListenableFuture future) {
        PendingValue result = new PendingValue();
        result.setFuture(future);
        return result;
    }
}
