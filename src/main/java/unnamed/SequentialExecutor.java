/*
 * Runs submitted tasks one at a time on a delegate executor. Tasks go into a queue whose monitor
 * guards it and the state fields, and the single drainRunnable is handed to the delegate to work
 * through them. execute reads runState, a byte from 1 to 4, to decide whether a drain must be
 * submitted. It compares runSequence before and after submitting.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {
    public static final Logger2 log = new Logger2(SequentialExecutor.class, (byte) 1);
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public byte runState = 1;
    public long runSequence = 0;
    public final DrainTask drainRunnable = new DrainTask(this);

    public SequentialExecutor(ExecutorService executorService) {
        // getClass doubles as a null check, throwing NullPointerException for a null delegate.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        ArrayDeque arrayDeque = this.queue;
        long oldRunSequence;
        QueuedRunnable queuedRunnable;
        synchronized (arrayDeque) {
            byte state = this.runState;
            // In states 3 and 4 the bare runnable is only queued and no drain is submitted.
            if (state == 4 || state == 3) {
                arrayDeque.add(runnable);
                return;
            }
            oldRunSequence = this.runSequence;
            queuedRunnable = new QueuedRunnable(this, runnable);
            arrayDeque.add(queuedRunnable);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.drainRunnable);
        } catch (Throwable th) {
            ArrayDeque arrayDeque2 = this.queue;
            synchronized (arrayDeque2) {
                byte state = this.runState;
                // A failed submit takes the wrapper back only while the state is 1 or 2. The error
                // is rethrown unless it is a rejection whose wrapper was no longer there.
                boolean removed = (state == 1 || state == 2) && arrayDeque2.removeLastOccurrence(queuedRunnable);
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
                return;
            }
        }
        if (this.runState == 2) {
            synchronized (this.queue) {
                // Rechecked under the lock: the state moves to 3 only if runSequence is unchanged
                // and the state is still 2.
                if (this.runSequence == oldRunSequence && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        String valueOf = String.valueOf(this.delegate);
        // 21 is the fixed text: 19 characters of SequentialExecutor@ plus two braces.
        StringBuilder sb = new StringBuilder(valueOf.length() + String.valueOf(identityHashCode).length() + 21);
        sb.append("SequentialExecutor@");
        sb.append(identityHashCode);
        sb.append("{");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
