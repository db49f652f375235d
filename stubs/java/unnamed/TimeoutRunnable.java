package unnamed;

/** The ads SDK's scheduled timeout: kind 17 fails a signal callback that has not completed. */
public final class TimeoutRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TimeoutRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 17) throw new IllegalStateException("No timeout of kind " + kind);
        ((SignalCallback) target).onFailure("Signal collection timeout.");
    }
}
