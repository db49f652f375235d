// Stands for AndroidX core's WindowInsetsAnimationCompat.Impl30.ProxyCallback: platform insets
// animation events passed to a compat callback.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.List;

public final class PlatformInsetsCallback extends WindowInsetsAnimation.Callback {
    public final ActivityCallbacks callback;

    public PlatformInsetsCallback(ActivityCallbacks callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    /**
     * Each call makes a new wrapper, so the callback gets a different object for each event of one
     * animation; AndroidX keeps one wrapper per animation until onEnd.
     */
    static WindowInsetsAnimationCompat wrap(WindowInsetsAnimation animation) {
        WindowInsetsAnimationCompat compat = new WindowInsetsAnimationCompat(animation.getTypeMask(),
                animation.getInterpolator(), animation.getDurationMillis());
        compat.impl = new PlatformInsetsAnimation(animation);
        return compat;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        callback.onPrepare(wrap(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        callback.onStart(wrap(animation), new ProgressRepository(bounds));
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        ArrayList<WindowInsetsAnimationCompat> animations = new ArrayList<>();
        for (WindowInsetsAnimation animation : running) {
            animations.add(wrap(animation));
        }
        return callback.onProgress(insets, animations);
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd(wrap(animation));
    }
}
