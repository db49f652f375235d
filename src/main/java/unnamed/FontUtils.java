package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.calraren.algorithms.R;

public final class FontUtils {
    private FontUtils() {}

    // The app's text face, for labels built in code.
    public static Typeface getTypeface(Resources resources) {
        return resources.getFont(R.font.space_grotesk);
    }
}
