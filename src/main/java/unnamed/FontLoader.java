package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.calraren.algorithms.R;

/**
 * Loads the bundled fonts; null when a font cannot be read.
 */
public abstract class FontLoader {

    public static Typeface load(Context context, int fontRes) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The heading font (Space Grotesk Bold).
     */
    public static Typeface heading(Resources resources) {
        try {
            return resources.getFont(R.font.space_grotesk_bold);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
