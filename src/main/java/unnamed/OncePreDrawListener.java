/*
 * Runs an action at most once, just before the next draw, then unregisters itself. If the view
 * detaches first, it unregisters without running the action. The constructor registers nothing, so
 * it has to be added as both a pre-draw and an attach-state listener for both paths to apply.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OncePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    /**
     * Not final, because it is re-captured on attach: a view can get a different observer when it
     * joins a window.
     */
    public ViewTreeObserver viewTreeObserver;
    public final Runnable action;

    public OncePreDrawListener(View view, Runnable action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // The observer captured earlier may have died; fall back to the view's current one
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current frame go ahead and draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        viewTreeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
