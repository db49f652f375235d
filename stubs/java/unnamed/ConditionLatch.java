package unnamed;

import androidx.media3.common.util.ConditionVariable;

/** Media3's ConditionVariable as the release code uses it. */
public final class ConditionLatch {
    public final ConditionVariable condition = new ConditionVariable();

    public ConditionLatch(int unused) {
    }

    public void open() {
        condition.open();
    }

    /** Waits up to timeoutMs for open; false on timeout or interrupt. */
    public boolean blockFor(long timeoutMs) {
        try {
            return condition.block(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
