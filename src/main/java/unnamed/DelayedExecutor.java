package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedExecutor implements Scheduler {
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    public final java.util.Map<Runnable, java.util.concurrent.Future<?>> pending = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public final void scheduleWithDelay(long delayMs, Runnable task) {
        pending.put(task, executor.schedule(
                task,
                delayMs,
                TimeUnit.MILLISECONDS
        ));
    }

    @Override
    public final void cancel(Runnable task) {
        java.util.concurrent.Future<?> future = pending.remove(task);
        if (future != null) future.cancel(false);
    }
}
