package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

// Stands for kotlinx.coroutines' CompletedExceptionally (the real class), built as (handled, cause).
public final class FailedOutcome extends CompletedExceptionally {
    public FailedOutcome(boolean handled, Throwable cause) {
        super(cause, handled);
    }
}
