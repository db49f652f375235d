/*
 * completeExceptionally wraps the throwable in a failed outcome and returns whatever tryComplete
 * reports.
 */
package unnamed;

public final class FailableResult extends JobBase {

    public FailableResult(boolean success) {
        super(success);
    }

    public final boolean completeExceptionally(Throwable ex) {
        return tryComplete(new FailedOutcome(
                false,
                ex
        ));
    }
}
