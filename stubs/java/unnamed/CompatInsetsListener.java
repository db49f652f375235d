// Stands for AndroidX core's WindowInsetsAnimationCompat.Impl21 insets listener: before API 30, a
// change of insets reaches the compat callback as one finished animation.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;

public final class CompatInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final ActivityCallbacks callback;
    public WindowInsets last;

    public CompatInsetsListener(View view, ActivityCallbacks callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Any change fires one zero-length animation already at fraction 1 with null bounds, while
        // AndroidX runs a timed animator.
        if (last != null && !last.equals(insets)) {
            WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(0, CompatInsetsAnimation.DEFAULT_INTERPOLATOR, 0);
            ((CompatInsetsAnimation) animation.impl).fraction = 1f;
            callback.onPrepare(animation);
            callback.onStart(animation, null);
            insets = callback.onProgress(insets, Collections.singletonList(animation));
            callback.onEnd(animation);
        }
        last = insets;
        return v.onApplyWindowInsets(insets);
    }
}
