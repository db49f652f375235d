// Stand-in for an inlined UI-thread task: kind 0 tells DeferredUiCallback's listener of start, 1 of resume.
package unnamed;

public final class LifecycleTask implements Runnable {
    public final DeferredUiCallback callback;
    public final byte kind;

    public LifecycleTask(DeferredUiCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callback.listener.onStart();
        } else {
            callback.listener.onResume();
        }
    }
}
