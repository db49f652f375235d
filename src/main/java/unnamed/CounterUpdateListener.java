package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Shows an animated count in its TextView while the animator runs. */
public final class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final TextView view;

    public CounterUpdateListener(TextView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.setText(String.valueOf(animator.getAnimatedValue()));
    }
}
