package unnamed;

/**
 * Posted after a spinner gets its adapter and selection, so the selection event that layout
 * fires for them is not taken as the user's: kind 0 tells ControlPanel its flow list is in
 * place, kind 1 ends MainHost's loading placeholder.
 */
public final class DeferredSpinnerTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredSpinnerTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((ControlPanel) target).onSpinnerReady();
        } else {
            ((MainHost) target).spinnerLoading = false;
        }
    }
}
