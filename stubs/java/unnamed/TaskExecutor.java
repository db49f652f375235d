// Stand-in for the ads SDK's task executor (not a java.util.concurrent.Executor; ExecutorAdapter makes it one).
package unnamed;

public interface TaskExecutor {
    void execute(Runnable task);
}
