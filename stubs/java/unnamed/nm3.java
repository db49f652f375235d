package unnamed;

/**
 * Stand-in for R8's merged runnable (name kept). Kind 8 is SerialExecutor's queued task: it runs
 * the task, then lets the executor start the next one, even when the task throws.
 */
public final class nm3 implements Runnable {
    public final Object owner;
    public final Runnable task;
    public final byte kind;

    public nm3(Object owner, Runnable task, byte kind, boolean unused) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            ((SerialExecutor) owner).scheduleNext();
        }
    }
}
