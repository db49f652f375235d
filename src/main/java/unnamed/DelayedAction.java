/*
 * A Runnable that performs one of two actions on a target; the mode byte passed at construction
 * picks which one.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final byte mode;
    public final DelayedTarget target;

    public DelayedAction(DelayedTarget delayedTarget, byte b) {
        this.mode = b;
        this.target = delayedTarget;
    }

    @Override
    public final void run() {
        // Mode 0 deactivates the target, and any other value calls onTimeout.
        switch (this.mode) {
            case 0:
                this.target.setActive(false);
                return;
            default:
                this.target.onTimeout();
                return;
        }
    }
}
