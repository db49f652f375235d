package unnamed;

import android.util.Log;

// Stands for the ads SDK's logger.
public final class iw3 {
    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
