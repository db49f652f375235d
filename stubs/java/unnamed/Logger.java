// Stand-in for ML Kit's GmsLogger (tagged log lines) and Guava's RegularImmutableMap.create (a map of alternating keys and values).
package unnamed;

import android.util.Log;

import com.google.common.collect.ImmutableMap;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static ImmutableMap create(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map.buildOrThrow();
    }
}
