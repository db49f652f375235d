package unnamed;

import java.util.logging.Level;

// Stands for Guava SequentialExecutor's QueueWorker: runs the queued tasks one at a time. runState: 1 idle,
// 2 queuing, 3 queued, 4 running.
public final class DrainTask implements Runnable {
    public final SequentialExecutor owner;

    public DrainTask(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            drain();
        } catch (Error e) {
            synchronized (owner.queue) {
                owner.runState = 1;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false, started = false;
        try {
            for (;;) {
                Runnable task;
                synchronized (owner.queue) {
                    if (!started) {
                        if (owner.runState == 4) return;
                        owner.runSequence++;
                        owner.runState = 4;
                        started = true;
                    }
                    task = (Runnable) owner.queue.poll();
                    if (task == null) {
                        owner.runState = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.log.get().log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
