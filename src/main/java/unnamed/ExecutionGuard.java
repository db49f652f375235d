package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Lets one action run at a time: tryAcquire before posting, release when it finishes. */
public final class ExecutionGuard {
    public final AtomicBoolean busy = new AtomicBoolean();

    public boolean tryAcquire() {
        return busy.compareAndSet(false, true);
    }

    public void release() {
        busy.set(false);
    }
}
