// Stand-in for the receiver of an animation's view (told when the animation is about to start).
package unnamed;

import android.view.View;

public interface AnimationTarget {
    void onAnimationStart(View view);
}
