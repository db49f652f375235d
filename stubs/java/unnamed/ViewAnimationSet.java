// Stands for AndroidX's ViewPropertyAnimatorCompatSet: animators run and cancelled together.
package unnamed;

import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ViewAnimationSet {
    public final ArrayList<ViewPropertyAnimator> animators = new ArrayList<>();

    public void cancel() {
        for (ViewPropertyAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }
}
