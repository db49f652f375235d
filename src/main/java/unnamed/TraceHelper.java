package unnamed;

/**
 * Helpers that attach completion listeners to pending results. Both
 * listener methods do nothing while the feature flag is off.
 */
public abstract class TraceHelper {

    public static final ModeToken DEFAULT = new ModeToken((byte) 1);

    /**
     * Attaches a completion listener for {@code category} to {@code pending}.
     */
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }

    public static void traceFuture(PendingValue pending, EventOwner category) {
        // The flag is read on every call, so turning it off stops new listeners at once; pending
        // results passed while it is off get no listener.
        if (!(Boolean) FeatureFlags.hooksEnabled.get()) {
            return;
        }
        PendingValue traceable = FutureWrappers.wrap(pending);
        CompletionTask operation = new CompletionTask(category, (byte) 6);
        PoolExecutor executor = ExecutorPool.shared;
        // Completion callbacks are dispatched through the shared pool executor.
        traceable.addListener(new ListenerRunnable(traceable, operation, (byte) 0), executor);
    }

    /**
     * Returns 7 for the first two provider kinds and 23 for all others.
     */
    public static int resolveCategory(NameProvider nameProvider) {
        // Kinds are treated as 1-based: kind 1 or 2 gives idx 0 or 1 and returns 7, and kind 3
        // gives idx 2 and returns 23.
        int idx = NameProviders.kindOf(nameProvider) - 1;
        if (idx == 0 || idx == 1) {
            return 7;
        } else {
            return 23;
        }
    }

    /**
     * Attaches a completion listener carrying the callback, owner and flag
     * to {@code pending}.
     */
    public static void traceFutureWithMeta(PendingValue pending, PoolCallback poolCallback, EventOwner owner, boolean isPrimary) {
        if (!(Boolean) FeatureFlags.hooksEnabled.get()) {
            return;
        }
        PendingValue traceable = FutureWrappers.wrap(pending);
        CompletionMeta meta = new CompletionMeta();
        meta.poolCallback = poolCallback;
        meta.owner = owner;
        meta.primary = isPrimary;
        PoolExecutor executor = ExecutorPool.shared;
        traceable.addListener(new ListenerRunnable(traceable, meta, (byte) 0), executor);
    }
}
