// Stands for AndroidX core's FontsContractCompat.FontInfo: the font's URI and its variation settings.
package unnamed;

import android.net.Uri;

public final class FontRequest {
    public final Uri a;
    public final String e;

    public FontRequest(Uri uri, String variationSettings) {
        this.a = uri;
        this.e = variationSettings;
    }
}
