/*
 * A Continuation whose behavior depends on kind. COMPLETED (0) rejects getContext and resumeWith
 * with IllegalStateException, while RESUMED (1) reports an empty coroutine context and ignores any
 * resume value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation
implements Continuation {
    public static final EmptyContinuation COMPLETED = new EmptyContinuation((byte) 0);
    public static final EmptyContinuation RESUMED = new EmptyContinuation((byte) 1);
    public final byte kind;

    public EmptyContinuation(byte by) {
        this.kind = by;
    }

    @Override
    public final CoroutineContext getContext() {
        if (this.kind == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object object) {
        // Only kind 0 throws here, and any other kind drops the result silently.
        if (this.kind != 0) return;
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        // Kind 0 describes itself with the completion message, and other kinds use the default
        // Object text.
        if (this.kind == 0) {
            return "This continuation is already complete";
        }
        return super.toString();
    }

    private final void consume(Object object) {
    }
}
