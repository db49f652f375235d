// Stand-in for an inlined callback base R8 merged: a lifecycle callback held by its parent, or an insets
// animation callback with its dispatch mode.
package unnamed;

import android.os.Bundle;
import android.view.WindowInsets;

import java.util.List;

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

    // The insets animation callback role (WindowInsetsAnimationCompat.Callback).
    public void onPrepare(WindowInsetsAnimationCompat animation) {
    }

    public void onStart(WindowInsetsAnimationCompat animation, ProgressRepository bounds) {
    }

    public WindowInsets onProgress(WindowInsets insets, List running) {
        return insets;
    }

    public void onEnd(WindowInsetsAnimationCompat animation) {
    }
}
