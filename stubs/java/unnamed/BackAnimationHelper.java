// Stands for Material's MaterialBackAnimationHelper: the animated view and the back progress easing.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

public class BackAnimationHelper {
    public final View view;
    public final TimeInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0f, 1f);

    public BackAnimationHelper(View view) {
        this.view = view;
    }
}
