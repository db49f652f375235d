package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** ML Kit's task executor: work is run off the calling thread. */
public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskScheduler() {
    }

    public static void schedule(int priority, Runnable task) {
        EXECUTOR.execute(task);
    }
}
