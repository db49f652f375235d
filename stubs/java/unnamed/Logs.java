package unnamed;

import android.util.Log;

// Stands for Media3's Log wrapper.
public final class Logs {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
