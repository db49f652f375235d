/*
 * Turns a touch press into a click. On action 0, ACTION_DOWN, it calls performClick and consumes
 * the event; every other action goes unhandled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != 0) return false;
        view.performClick();
        return true;
    }
}
