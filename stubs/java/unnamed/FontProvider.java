// Stands for AndroidX core's TypefaceCompat implementation base: the platform Font for a font request.
package unnamed;

import android.graphics.fonts.Font;

public abstract class FontProvider {
    public abstract Font h(FontRequest request);
}
