/*
 * Resizes the playground's resize target by the vertical finger movement since touch-down. Raw
 * screen coordinates are used so the handle's own movement does not distort the distance.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Dragging the playground handle moves the split between the page and the console. */
public final class PlaygroundDragListener implements View.OnTouchListener {
    public final PlaygroundPanel panel;
    public float startY;
    public int startHeight;

    public PlaygroundDragListener(PlaygroundPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View target = (View) panel.resizeTarget;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getRawY();
                startHeight = target.getHeight();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // A floor of twice the handle's height keeps the area from collapsing, so a 24px
                // handle gives a minimum of 48px.
                int min = v.getHeight() * 2;
                int height = Math.max(min, startHeight + (int) (event.getRawY() - startY));
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = height;
                target.setLayoutParams(params);
                return true;
            }
            default:
                // Returns true for up, cancel and any other action too, so no other handler
                // receives part of the drag.
                return true;
        }
    }
}
