package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedExecutor implements Scheduler {
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();

    @Override
    public final void postDelayed(long delayMs, Runnable task) {
        executor.schedule(
                task,
                delayMs,
                TimeUnit.MILLISECONDS
        );
    }

    @Override
    public final void flush() {
    }
}
