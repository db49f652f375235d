// Stand-in for inlined library runnables R8 merged: kind 4 starts a worker thread with an empty task queue
// (SerialExecutor2.CURRENT_QUEUE), kind 3 runs a command through that queue, and the SequentialExecutor
// form runs its task as Guava's SequentialExecutor queue entry does.
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class QueuedRunnable implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final SequentialExecutor owner;

    public QueuedRunnable(Runnable task, byte kind) {
        this.kind = kind;
        this.task = task;
        this.owner = null;
    }

    public QueuedRunnable(SequentialExecutor owner, Runnable task) {
        this.kind = 0;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                SerialExecutor2.CURRENT_QUEUE.set(new ArrayDeque<>());
                task.run();
                return;
            case 3: {
                Deque<Runnable> queue = SerialExecutor2.CURRENT_QUEUE.get();
                if (queue == null) {
                    task.run();
                    return;
                }
                queue.add(task);
                if (queue.size() > 1) return;
                Runnable next = task;
                do {
                    next.run();
                    queue.removeFirst();
                } while ((next = queue.peekFirst()) != null);
                return;
            }
            default:
                task.run();
        }
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
