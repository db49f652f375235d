/*
 * Shrinks a bottom container as a back gesture progresses, then animates it back to full size. The
 * constructor reads two maximum shrink distances in pixels from dimension resources.
 * applyBackProgress turns those distances into scale factors relative to the view's current size.
 * It scales the container from its bottom edge and counter-scales each direct child vertically.
 * createResetAnimator returns an unstarted set that brings the container and its children back to
 * scale 1. The view and interpolator come from the superclass.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.calraren.algorithms.R;

public final class BottomContainerBackAnimator extends BackAnimationHelper {

    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources res = view.getResources();

        maxScaleXDistance = res
                .getDimension(
                        R.dimen.m3_back_progress_bottom_container_max_scale_x_distance
                );
        maxScaleYDistance = res
                .getDimension(
                        R.dimen.m3_back_progress_bottom_container_max_scale_y_distance
                );
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f)
        );
        // Only the children's Y scale is reset because applyBackProgress changes nothing else on a
        // child.
        if (view instanceof ViewGroup) {
            ViewGroup vg = ((ViewGroup) view);
            for (int i = 0; i < vg.getChildCount(); ++i) {
                View child = vg.getChildAt(i);
                animSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
            }
        }
        animSet.setInterpolator(new EaseInterpolator((byte) 1));
        return animSet;
    }

    public final void applyBackProgress(float backProgress) {
        float progress = interpolator.getInterpolation(backProgress);
        float containerWidth = view.getWidth();
        float containerHeight = view.getHeight();
        // A view that has no size yet would cause a division by zero below, so the current scale
        // is left as it is.
        if (containerWidth <= 0.0f || containerHeight <= 0.0f) {
            return;
        }

        float scaleXMaxDistanceRatio = maxScaleXDistance / containerWidth;
        float scaleYMaxDistanceRatio = maxScaleYDistance / containerHeight;
        // If lerp is linear, then with width 400 and a 24 px distance the ratio is 0.06, and a
        // progress of 0.5 gives a scaleX of 1 - 0.03 = 0.97.
        float scaleX = 1.0f - InterpolationUtils.lerp(0.0f, scaleXMaxDistanceRatio, progress);
        float scaleY = 1.0f - InterpolationUtils.lerp(0.0f, scaleYMaxDistanceRatio, progress);
        if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            view.setScaleX(scaleX);
            // The pivot sits on the bottom edge, so the container shrinks toward its bottom and
            // stays anchored there.
            view.setPivotY(containerHeight);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); ++i) {
                    View child = vg.getChildAt(i);
                    // In the child's coordinates, -getTop() is the parent's top edge, so each
                    // child scales from that edge.
                    child.setPivotY(-child.getTop());
                    // The effective vertical scale becomes scaleY * (scaleX / scaleY) = scaleX,
                    // which keeps children undistorted: scaleX 0.97 and scaleY 0.98 give 0.9898.
                    // The zero check avoids a division by zero.
                    float childScaleY = scaleY == 0.0f ? 1.0f : scaleX / scaleY;
                    child.setScaleY(childScaleY);
                }

            }
        }
    }
}
