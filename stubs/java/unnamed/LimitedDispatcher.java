package unnamed;

import java.util.ArrayDeque;

// Stands for kotlinx.coroutines' LimitedDispatcher: runs blocks on dispatcher with at most parallelism at once.
public final class LimitedDispatcher extends BaseDispatcher {
    public final BaseDispatcher dispatcher;
    public final int parallelism;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int running;

    public LimitedDispatcher(BaseDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(FlowContext context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
            if (running >= parallelism) return;
            running++;
        }
        dispatcher.dispatch(context, () -> {
            // Drains until empty; kotlinx's LimitedDispatcher instead re-dispatches its worker
            // after 16 tasks so other work gets a turn.
            for (;;) {
                Runnable task;
                synchronized (queue) {
                    task = queue.poll();
                    if (task == null) {
                        running--;
                        return;
                    }
                }
                try {
                    task.run();
                } catch (Throwable e) {
                    Thread t = Thread.currentThread();
                    t.getUncaughtExceptionHandler().uncaughtException(t, e);
                }
            }
        });
    }
}
