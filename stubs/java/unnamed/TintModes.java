// Stands for AppCompat's DrawableUtils.parseTintMode, over the real one.
package unnamed;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

public final class TintModes {
    public static PorterDuff.Mode fromAttributeValue(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
