// Stands for Material's AnimationUtils.lerp.
package unnamed;

public final class InterpolationUtils {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
