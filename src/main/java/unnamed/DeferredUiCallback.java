/*
 * Runs lifecycle callbacks' work on the activity's UI thread and then passes each call on to the
 * superclass. onCreate hands the stored tag, label and extras to a UiActivityTask, while onStart
 * and onResume post a LifecycleTask told apart by byte code 0 or 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class DeferredUiCallback extends ActivityCallbacks {
    public final Activity activity;
    public final String tag;
    public final String label;
    public final HashMap extras;
    public final ActivityListener listener;

    public DeferredUiCallback(final ActivityListener listener, final CallbackOwner parent, final Activity activity, final String tag, final String label, final HashMap extras) {
        super(parent);
        this.activity = activity;
        this.tag = tag;
        this.label = label;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise queues it,
        // so it may finish after super.onCreate returns.
        activity.runOnUiThread(new UiActivityTask(this, activity, tag, label, extras, (byte) 0));
        super.onCreate(bundle);
    }

    @Override
    public final void onStart(final Bundle bundle) {
        activity.runOnUiThread(new LifecycleTask(this, (byte) 0));
        super.onStart(bundle);
    }

    @Override
    public final void onResume(final Bundle bundle) {
        activity.runOnUiThread(new LifecycleTask(this, (byte) 1));
        super.onResume(bundle);
    }

}
