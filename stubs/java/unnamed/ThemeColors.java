// Stands for Material's MaterialColors.getColor, over the real one (transparent when unset).
package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
