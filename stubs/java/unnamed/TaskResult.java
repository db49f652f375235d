// Stands for AndroidX's LifecycleObserver as R8 renamed it: what TaskCallback (the Lifecycle role) adds and removes.
package unnamed;

public interface TaskResult extends androidx.lifecycle.LifecycleObserver {
}
