// Stand-in for the interpolator of an inlined progress animator (ProgressAnimator).
package unnamed;

public interface ProgressInterpolator extends android.animation.TimeInterpolator {
}
