package unnamed;
// Stand-in for a library's app-lifecycle tracker: the application context and the process
// lifecycle owner it watches.

import android.content.Context;

public final class LifecycleTracker {
    public final Context application;
    public final LifecycleOwnerSource source;

    public LifecycleTracker(Context application, LifecycleOwnerSource source) {
        this.application = application;
        this.source = source;
    }
}
