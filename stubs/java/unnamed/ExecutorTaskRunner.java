// Stand-in for the ads SDK's context-bound task runner: runs tasks on the executor it was provided with.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorTaskRunner implements Executor {
    public static final Object defaultConfig = "default";

    public final Context context;
    public final ExecutorService executor;
    public final Object config;

    public ExecutorTaskRunner(Context context, ExecutorService executor, Object config) {
        this.context = context;
        this.executor = executor;
        this.config = config;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
