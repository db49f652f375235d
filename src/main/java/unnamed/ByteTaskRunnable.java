/*
 * Adapts a Task to Runnable: run calls the task's perform method, and both the case-0 branch and
 * the default branch do exactly that, whatever the kind byte holds.
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    public final byte kind;
    public final Task task;

    public ByteTaskRunnable(Task taskHandler, byte b) {
        this.kind = b;
        this.task = taskHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        TaskBase taskHandler = this.task;
        switch (b) {
            case 0:
                taskHandler.perform();
                return;
            default:
                taskHandler.perform();
                return;
        }
    }
}
