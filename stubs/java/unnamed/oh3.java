// Stands for the ads SDK's preload URL validator: b says whether a URL can be validated, a validates it.
package unnamed;

import java.util.Random;

public final class oh3 {
    public static boolean b(String url) {
        return url != null && (url.startsWith("https://") || url.startsWith("http://"));
    }

    /** No validation service runs on this host, so the URL is passed on as it is. */
    public om0 a(String url, Random random) {
        return wl5.b(url);
    }
}
