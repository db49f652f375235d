/*
 * Snapshots elevation-overlay theme values once, at construction: an enable flag, three colors
 * resolved from theme attributes, and the display density. A later theme change does not update
 * these fields.
 */
package unnamed;

import android.content.Context;

import com.calraren.algorithms.R;

public final class ElevationOverlayConfig {

    /**
     * Math.round gives the long 5, which the cast turns into the int 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    public final boolean enabled;

    public ElevationOverlayConfig(Context context) {
        enabled = ThemeAttributes.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
        overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor);
        accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor);
        surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface);
        density = context.getResources().getDisplayMetrics().density;
    }
}
