/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues each task wrapped in
 * an nm3 and starts the queue only when no task is active. scheduleNext hands the next queued task
 * to the delegate, or sets active to null when the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final synchronized void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        this.tasks.offer(new nm3(this, runnable, (byte) 8, false));
        if (this.active == null) {
            scheduleNext();
        }
    }
}
