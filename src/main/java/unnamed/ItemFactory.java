/*
 * Builds one of several task or request objects from three injected providers, with the kind byte
 * choosing which one get() returns. The first two constructors fix kind at 0 and 3, and the third
 * takes kind from its caller. get() switches on kind and casts contextProvider and
 * dependencyProvider to the narrower types that branch expects. A kind that does not match the
 * providers passed in fails with a ClassCastException on the first get(). Kinds 2 and 4 or above
 * go through buildPrimary and buildWithContext, and those need the shared ExecutorHolder.DEFAULT
 * to be non-null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.math.BigInteger;

public final class ItemFactory implements ValueFactory {
    /**
     * Selects the branch in get(): 0 gives a tracked request, 1 a timed task, 2 a primary task, 3
     * a package-info task, and any other value a context-based task.
     */
    public final byte kind;
    public final ValueProvider contextProvider;
    public final ValueProvider dependencyProvider;
    public final RequestInfoProvider handleProvider;

    public ItemFactory(InstanceProvider contextProvider, RequestTrackerProvider dependencyProvider, RequestInfoProvider handleProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.handleProvider = handleProvider;
    }

    public ItemFactory(RequestInfoProvider handleProvider, InstanceProvider contextProvider, SignalsProvider dependencyProvider) {
        this.kind = 3;
        this.handleProvider = handleProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * kind is not checked here, so the caller must pass providers whose values match the casts
     * made in that kind's branch of get().
     */
    public ItemFactory(ValueProvider contextProvider, RequestInfoProvider handleProvider, ValueProvider dependencyProvider, byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.handleProvider = handleProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public SignalTask buildPrimary() {
        TaskExecutor executor = ExecutorHolder.DEFAULT;
        Checks.checkNotNull(executor);
        // contextProvider must supply a SignalSource and dependencyProvider a String in this path.
        return new CollectedSignalTask(executor, (SignalSource) this.contextProvider.get(), this.handleProvider.getInfo(), (String) this.dependencyProvider.get(), (byte) 3);
    }

    public SignalTask buildWithContext() {
        // This path only works when contextProvider is a ContextProvider and dependencyProvider is
        // a ConfigProvider.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        TaskExecutor executor = ExecutorHolder.DEFAULT;
        Checks.checkNotNull(executor);
        return new CollectedSignalTask(context, executor, this.handleProvider.getInfo(), ((ConfigProvider) this.dependencyProvider).getConfig());
    }

    @Override // unnamed.ValueFactory
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ClientContext client = (ClientContext) this.contextProvider.get();
                RequestTracker tracker = ((RequestTrackerProvider) this.dependencyProvider).get();
                String requestId = this.handleProvider.getInfo().requestId;
                RequestCounter counter = tracker.counter;
                String id;
                // Take the next sequence number and remember it as the last one issued
                synchronized (counter) {
                    id = ((BigInteger) counter.next).toString();
                    counter.next = ((BigInteger) counter.next).add(BigInteger.ONE);
                    counter.last = id;
                }
                return new TrackedRequest(client, tracker, id, requestId);
            }
            case 1:
                // dependencyProvider must yield a Long here, and it is unboxed to the task's long
                // argument.
                return new TimedSignalTask((ClientContext) this.contextProvider.get(), this.handleProvider.getInfo(), ((Long) this.dependencyProvider.get()).longValue());
            case 2:
                return buildPrimary();
            case 3: {
                TaskExecutor executor = ExecutorHolder.DEFAULT;
                Checks.checkNotNull(executor);
                return new CollectedSignalTask(executor, this.handleProvider.getInfo(), (PackageInfo) this.contextProvider.get(), ((SignalsProvider) this.dependencyProvider).get(), (byte) 5);
            }
            // Reached for every kind outside 0 to 3, such as 4, which the third constructor can
            // pass in.
            default:
                return buildWithContext();
        }
    }
}
