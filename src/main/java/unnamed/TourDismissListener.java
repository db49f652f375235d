package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * End of an animation: kind 4 repeats the tour pulse while its view is still attached, kind 7 leaves
 * the hero badge count on its final value.
 */
public final class TourDismissListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final View view;

    public TourDismissListener(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 4) {
            PulseView pulse = (PulseView) view;
            pulse.animating = false;
            pulse.invalidate();
            if (pulse.isAttachedToWindow()) pulse.post(new PanelAction(pulse, (byte) 29));
        } else if (animation instanceof android.animation.ValueAnimator) {
            ((TextView) view).setText(String.valueOf(((android.animation.ValueAnimator) animation).getAnimatedValue()));
        }
    }
}
