// Stand-in for an inlined callback base R8 merged: a lifecycle callback held by its parent, or an insets
// animation callback with its dispatch mode.
package unnamed;

import android.os.Bundle;

public class ActivityCallbacks {
    public final CallbackOwner parent;
    public final int dispatchMode;

    public ActivityCallbacks(CallbackOwner parent) {
        this.parent = parent;
        this.dispatchMode = 0;
    }

    public ActivityCallbacks(byte dispatchMode) {
        this.parent = null;
        this.dispatchMode = dispatchMode;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onStart(Bundle bundle) {
    }

    public void onResume(Bundle bundle) {
    }
}
