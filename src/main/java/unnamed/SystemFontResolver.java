/*
 * Resolves a font request whose Uri uses the systemfont scheme to an installed system Font,
 * optionally with variation settings, and returns null for anything it cannot resolve.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolver extends FontProvider {
  @Override
  public final Font h(final FontRequest request) {
    Uri uri = request.a;
    String systemFontFamilyName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
    if (systemFontFamilyName != null) {
      Typeface systemFontFamily = Typeface.create(systemFontFamilyName, Typeface.NORMAL);
      Typeface defaultFamily = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
      Typeface fallback = defaultFamily;
      // A typeface equal to the default is treated as an unknown family.
      if (systemFontFamily != null && !systemFontFamily.equals(fallback)) {
        Font systemFont = TypefaceLookup.d(systemFontFamily);
        if (systemFont != null) {
          final String variationSettings = request.e;
          if (TextUtils.isEmpty(variationSettings)) {
            return systemFont;
          }
          try {
            return new Font.Builder(systemFont).setFontVariationSettings(variationSettings).build();
          } catch (IOException e) {
            // After the logged failure the method falls through to null.
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
          }
        }
      }
    }
    return null;
  }
}
