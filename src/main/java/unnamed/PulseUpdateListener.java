package unnamed;

import android.animation.ValueAnimator;

/** Feeds the pulse animators into the view: kind 0 the scale, kind 1 the fade. */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final PulseView view;

    public PulseUpdateListener(PulseView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) view.scale = value;
        else view.fade = value;
        view.invalidate();
    }
}
