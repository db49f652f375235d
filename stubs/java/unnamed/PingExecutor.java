package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's background executor with its scheduler. */
public final class PingExecutor implements Executor {

    public final ListeningExecutorService service;
    public final ScheduledExecutorService scheduler;

    public PingExecutor(ExecutorService service, ScheduledExecutorService scheduler) {
        this.service = MoreExecutors.listeningDecorator(service);
        this.scheduler = scheduler;
    }

    public ListenableFuture submit(Callable task) {
        return service.submit(task);
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
