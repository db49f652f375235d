package unnamed;

import android.animation.Animator;
import android.view.View;

// Stands for AndroidX ViewPropertyAnimatorCompat, over the view's own ViewPropertyAnimator.
public final class ViewAnimator {
    /**
     * Held strongly here, unlike AndroidX's animator, which keeps a weak reference to the view.
     */
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public ViewAnimator setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }
}
