package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

/** Stand-in for a scheduled ping: the request runs when the scheduler fires. */
public final class ScheduledTask implements Runnable {

    public final ListenableFutureTask future;

    public ScheduledTask(PingTask request) {
        this.future = ListenableFutureTask.create(request);
    }

    @Override
    public void run() {
        future.run();
    }
}
