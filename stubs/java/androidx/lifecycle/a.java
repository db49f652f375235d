// Stands for AndroidX lifecycle's LifecycleRegistry, as a thin layer over the real one: observers are
// added and removed through TaskCallback (the renamed Lifecycle) and events are handled by the real registry.
package androidx.lifecycle;

import unnamed.LifecycleEvent;
import unnamed.TaskCallback;
import unnamed.TaskResult;

public final class a extends TaskCallback implements LifecycleOwner {
    public final unnamed.LifecycleOwner owner;
    public final LifecycleRegistry registry;

    public a(unnamed.LifecycleOwner owner) {
        this.owner = owner;
        this.registry = LifecycleRegistry.createUnsafe(this);
    }

    public void e(LifecycleEvent event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    @Override
    public void onSuccess(TaskResult observer) {
        registry.addObserver(observer);
    }

    @Override
    public void onFailure(TaskResult observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
