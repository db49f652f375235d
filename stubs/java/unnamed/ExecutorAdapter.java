// Stand-in for an Executor view of a task executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final TaskExecutor executor;

    public ExecutorAdapter(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
