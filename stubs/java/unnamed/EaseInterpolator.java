// Stands for R8's merged interpolators: kind 1 (the only one used) is AndroidX's FastOutSlowInInterpolator.
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class EaseInterpolator extends FastOutSlowInInterpolator {
    public final byte kind;

    public EaseInterpolator(byte kind) {
        this.kind = kind;
    }
}
