package unnamed;

import android.view.View;

import java.util.WeakHashMap;

// Stands for AndroidX ViewCompat: the per-view animator cache and animate().
public final class ViewSupport {
    public static final WeakHashMap sTransitions = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) sTransitions.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            sTransitions.put(view, animator);
        }
        return animator;
    }
}
