package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Runs background work for its context on the executor it was built with (provider-built). */
public final class TaskRunner {
    public static final Object defaultConfig = new Object();

    public final Context context;
    public final Executor executor;
    public final Object config;

    public TaskRunner(Context context, Executor executor, Object config) {
        this.context = context;
        this.executor = executor;
        this.config = config;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
