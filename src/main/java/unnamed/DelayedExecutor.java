/*
 * Runs tasks after a delay on one background thread and keeps each pending Future keyed by its
 * Runnable, so that cancel can find it. Scheduling the same Runnable again replaces its map entry.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedExecutor implements Scheduler {
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    public final java.util.Map<Runnable, java.util.concurrent.Future<?>> pending = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public final synchronized void scheduleWithDelay(long delayMs, Runnable task) {
        // A task leaves the map when it runs, once this method has put it there.
        pending.put(task, executor.schedule(
                () -> { synchronized (this) { pending.remove(task); } task.run(); },
                delayMs,
                TimeUnit.MILLISECONDS
        ));
    }

    @Override
    public final void cancel(Runnable task) {
        // Unknown or already finished tasks are ignored; cancel(false) does not interrupt a task
        // that is already running.
        java.util.concurrent.Future<?> future = pending.remove(task);
        if (future != null) future.cancel(false);
    }
}
