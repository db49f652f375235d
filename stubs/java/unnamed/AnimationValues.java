// Stand-in for a view animation's start values.
package unnamed;

public final class AnimationValues {
    public final float alpha, translationX, translationY, scale;

    public AnimationValues(float alpha, float translationX, float translationY, float scale) {
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.scale = scale;
    }
}
