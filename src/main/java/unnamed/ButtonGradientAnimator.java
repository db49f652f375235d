/*
 * Repaints one view with a left-to-right two-colour gradient on each animator frame. The left
 * colour blends through startStops and the right colour through endStops, segment by segment, with
 * ArgbEvaluator. A single GradientDrawable with fixed corner radius is reused and set as the
 * background every frame.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Moves the subscribe button's two-colour gradient along the stops as the animator runs 0 to 4. */
public final class ButtonGradientAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int[] startStops;
    public final ArgbEvaluator evaluator;
    public final int[] endStops;
    public final float radius;
    public final View view;
    public final GradientDrawable drawable = new GradientDrawable();

    public ButtonGradientAnimator(int[] startStops, ArgbEvaluator evaluator, int[] endStops, float radius, View view) {
        this.startStops = startStops;
        this.evaluator = evaluator;
        this.endStops = endStops;
        this.radius = radius;
        this.view = view;
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(radius);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; any other value type throws here.
        float value = (Float) animation.getAnimatedValue();
        // Segment i runs from stop i to stop i + 1; value 4 is the last stop.
        int i = Math.min((int) value, startStops.length - 2);
        // f is the progress within segment i. With five stops, value 2.5 gives i 2 and f 0.5,
        // halfway from stop 2 to 3; value 4.0 clamps i to 3 so i + 1 stays in range, and f becomes
        // 1.0, giving exactly the last stop.
        float f = value - i;
        int start = (Integer) evaluator.evaluate(f, startStops[i], startStops[i + 1]);
        int end = (Integer) evaluator.evaluate(f, endStops[i], endStops[i + 1]);
        drawable.setColors(new int[]{start, end});
        view.setBackground(drawable);
    }
}
