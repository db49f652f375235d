/*
 * Plain mutable holder that groups a view, its name, captured values, window, transition and
 * running animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class AnimationInfo
{

    public View view;
    public String name;
    public ViewValues values;
    public WindowId windowId;
    public ViewTransition transition;
    public Animator animator;
}
