/*
 * Cycles two subscription-panel backgrounds through five colour steps. The animated float is a
 * position in the cycle: its integer part picks a step in each colour array, and its fraction
 * blends toward the next step. After step 4 the next step wraps to 0. Each update builds new
 * left-to-right gradients from the start colour to the mid colour, stroked with the end colour.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class GradientColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ArgbEvaluator evaluator;
    public final int[] startColors;
    public final int[] midColors;
    public final int[] endColors;
    public final SubscriptionPanel panel;

    public GradientColorAnimator(SubscriptionPanel view, int[] start, ArgbEvaluator evaluator, int[] mid, int[] end) {
        panel = view;
        startColors = start;
        this.evaluator = evaluator;
        midColors = mid;
        endColors = end;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        SubscriptionPanel panel = this.panel;

        int[] startColors = this.startColors;
        ArgbEvaluator argbEval = evaluator;
        int[] midColors = this.midColors;
        int[] endColors = this.endColors;

        // A value of 2.25 blends steps 2 and 3 at 0.25, and 4.5 blends step 4 back to step 0. The
        // value must lie in [0, 5) and each array must hold five colours, or the indexing fails.
        float val = (Float) anim.getAnimatedValue();
        int idx1 = (int) val;
        float frac = val - idx1;
        int idx2 = idx1 + 1;
        if (idx2 >= 5) {
            idx2 = 0;
        }

        int startColor = (Integer) argbEval.evaluate(frac, startColors[idx1], startColors[idx2]);
        int midColor = (Integer) argbEval.evaluate(frac, midColors[idx1], midColors[idx2]);
        int endColor = (Integer) argbEval.evaluate(frac, endColors[idx1], endColors[idx2]);

        if (panel.proBannerTile != null) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{startColor, midColor});
            float density = panel.proBannerTile.getResources().getDisplayMetrics().density;
            // The 14 dp radius and 1.5 dp stroke are converted with the screen density; the stroke
            // is truncated, so a density of 3 gives 4 px.
            gd.setCornerRadius(14.0f * density);
            gd.setStroke((int) (1.5f * density), endColor);
            panel.proBannerTile.setBackground(gd);
        }

        // The second view gets its own identical drawable, and either view is skipped when it is
        // null.
        if (panel.settingsGoProView != null) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{startColor, midColor});
            float density = panel.settingsGoProView.getResources().getDisplayMetrics().density;
            gd.setCornerRadius(14.0f * density);
            gd.setStroke((int) (1.5f * density), endColor);
            panel.settingsGoProView.setBackground(gd);
        }
    }
}
