// Stand-in for an inlined UI-thread task: hands DeferredUiCallback's create arguments to its listener.
package unnamed;

import android.app.Activity;
import java.util.HashMap;

public final class UiActivityTask implements Runnable {
    public final DeferredUiCallback callback;
    public final Activity activity;
    public final String tag;
    public final String label;
    public final HashMap extras;

    public UiActivityTask(DeferredUiCallback callback, Activity activity, String tag, String label, HashMap extras, byte kind) {
        this.callback = callback;
        this.activity = activity;
        this.tag = tag;
        this.label = label;
        this.extras = extras;
    }

    @Override
    public void run() {
        callback.listener.onCreate(activity, tag, label, extras);
    }
}
