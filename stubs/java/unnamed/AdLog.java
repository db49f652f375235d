package unnamed;

import android.util.Log;

/** Stand-in for the ads SDK's logger (zzm): messages go to logcat under the "Ads" tag. */
public final class AdLog {

    public static final String TAG = "Ads";
    public static int level = Log.INFO;

    private AdLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
