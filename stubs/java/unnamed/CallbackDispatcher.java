// Stands for ProcessLifecycleOwner's activity initialization listener (kind 14): counts started and
// resumed activities into the tracker.
package unnamed;

public final class CallbackDispatcher {
    public final Object owner;
    public final byte kind;

    public CallbackDispatcher(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onStart() {
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) owner;
        tracker.startedCount++;
        if (tracker.startedCount == 1 && tracker.pendingPause) {
            tracker.lifecycleRegistry.e(LifecycleEvent.ON_START);
            tracker.pendingPause = false;
        }
    }

    public void onResume() {
        ((ActivityLifecycleTracker) owner).onResumed();
    }
}
