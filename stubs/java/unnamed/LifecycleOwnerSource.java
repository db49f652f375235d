package unnamed;
// Stand-in for the process lifecycle owner handed to a lifecycle tracker.

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerSource {
    public final LifecycleOwner owner;

    public LifecycleOwnerSource(LifecycleOwner owner) {
        this.owner = owner;
    }
}
