package unnamed;

import java.util.concurrent.Executor;

// Stands for Play's Task: already complete with result, so a success listener runs at once on its executor.
public final class UpdateTask {
    public final Object result;
    public FailureLogger failureListener;

    public UpdateTask(Object result) {
        this.result = result;
    }

    public UpdateTask addOnSuccessListener(Executor executor, UpdateListener listener) {
        executor.execute(new DeliverTask(listener, result, (byte) 1));
        return this;
    }

    /** Kept for a failure that this completed task never has. */
    public UpdateTask addOnFailureListener(FailureLogger listener) {
        failureListener = listener;
        return this;
    }
}
