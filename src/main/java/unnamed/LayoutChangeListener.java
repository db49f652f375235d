/*
 * Caps a dialog window's height whenever its content lays out taller than the limit.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Keeps a growing dialog within 85% of the screen height.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Activity activity;
    public final Window window;

    public LayoutChangeListener(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The limit is 85% of the display height in pixels, truncated; a 2000 px display gives
        // 1700.
        int max = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.85f);
        // The window only shrinks: content at or under the limit leaves it unchanged, and the
        // current width is kept.
        if (bottom - top > max) {
            window.setLayout(window.getAttributes().width, max);
        }
    }
}
