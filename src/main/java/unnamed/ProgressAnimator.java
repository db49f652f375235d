/*
 * Base for animators that move between a start value and an end value through an interpolator.
 * Subclasses apply the start and end fractions.
 */
package unnamed;

public abstract class ProgressAnimator {
    public ProgressValue endValue;
    public ProgressValue startValue;
    public ProgressInterpolator interpolator;
    public boolean started;
    public int stepCount;

    public abstract void setStartFraction(float fraction);

    public abstract void setEndFraction(float fraction);
}
