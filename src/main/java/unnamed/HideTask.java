/*
 * Runs one of two delayed steps picked by kind. Kind 3 hides MainHost. Any other kind builds a
 * two-step scale animation for each sub-icon box, stores it in the controller's holder array and
 * starts it, staggered per box.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * Delayed UI steps: kind 3 hides MainHost's playback shell when no game started in time; kind 12
 * pops AppScreenController's sub-icon boxes in one after another.
 */
public final class HideTask implements Runnable {
    public final Object target;
    public final byte kind;

    public HideTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ((MainHost) target).hide();
            return;
        }
        AppScreenController controller = (AppScreenController) target;
        View[] boxes = (View[]) controller.source;
        AnimatorSet[] animators = (AnimatorSet[]) controller.holder;
        for (int i = 0; i < boxes.length; i++) {
            AnimatorSet set = new AnimatorSet();
            // Each box grows from 0.8 to 1.1 over 220 ms with overshoot, then settles to 1 over
            // 160 ms.
            set.playSequentially(
                    AppScreenController.scaleAnimator(boxes[i], 0.8f, 1.1f, 220L, new OvershootInterpolator()),
                    AppScreenController.scaleAnimator(boxes[i], 1.1f, 1f, 160L, new DecelerateInterpolator()));
            // Box i starts 70 ms after the one before it, so the third box waits 140 ms.
            set.setStartDelay(i * 70L);
            // The holder array must be at least as long as boxes.
            animators[i] = set;
            set.start();
        }
    }
}
