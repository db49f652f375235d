// Stand-in for an inlined view animation helper: puts the view at the animation's start values and
// hands it to the target just before the animator starts.
package unnamed;

import android.view.View;

public final class ViewAnimations {
    public static void prepare(View view, AnimationTarget target, AnimationValues start) {
        view.setAlpha(start.alpha);
        view.setTranslationX(start.translationX);
        view.setTranslationY(start.translationY);
        view.setScaleX(start.scale);
        view.setScaleY(start.scale);
        target.onAnimationStart(view);
    }
}
