package unnamed;

import androidx.media3.common.util.Log;

/** Media3's Log, over the real class. */
public final class LogSink {
    private LogSink() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
