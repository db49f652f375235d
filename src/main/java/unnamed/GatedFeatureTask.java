/*
 * Produces a pending signal result gated by flags. compute answers at once with a code-6 result
 * when the skip flag is on and this task is enabled, or when experimentId is not in the allowed
 * list. Otherwise it maps the source signal, bounds it with the flag-driven timeout on scheduler,
 * and turns any Exception into a FallbackHandler result with code 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GatedFeatureTask implements SignalTask {
    public final RequestConfig settings;
    public final boolean enabled;
    public final SignalExecutor source;
    public final ScheduledExecutorService scheduler;
    public final int experimentId;

    public GatedFeatureTask(RequestConfig settings, boolean enabled, SignalExecutor source, ScheduledExecutorService scheduler, int experimentId) {
        this.settings = settings;
        this.enabled = enabled;
        this.source = source;
        this.scheduler = scheduler;
        this.experimentId = experimentId;
    }

    @Override
    public PendingValue compute() {
        PendingValue pendingResult;
        if (((Boolean) FlagRegistry.INSTANCE.store.get(Flags.SKIP_WHEN_ENABLED)).booleanValue() && enabled) {
            pendingResult = FutureUtils.immediate(new SignalResult(null, (byte) 6));
        } else if (!Arrays.asList(((String) FlagRegistry.INSTANCE.store.get(Flags.ALLOWED_EXPERIMENT_IDS)).split(",")).contains(String.valueOf(this.experimentId))) {
            pendingResult = FutureUtils.immediate(new SignalResult(null, (byte) 6));
        } else {
            PendingValue future = FutureUtils.transform(SignalSources.DEFAULT, SignalMappers.DEFAULT, source);
            return FutureUtils.catching(FutureUtils.withTimeout(future, ((Long) TimeoutFlags.TIMEOUT_MS.get()).longValue(), TimeUnit.MILLISECONDS, scheduler), Exception.class, new FallbackHandler(this, (byte) 7), source);
        }
        return pendingResult;
    }

    @Override
    public int getPriority() {
        return 50;
    }
}
