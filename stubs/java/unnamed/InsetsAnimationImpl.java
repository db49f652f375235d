// Stands for AndroidX core's WindowInsetsAnimationCompat.Impl: what an insets animation reports.
package unnamed;

public abstract class InsetsAnimationImpl {
    public abstract int getTypeMask();

    public abstract float getInterpolatedFraction();

    public abstract long getDurationMillis();
}
