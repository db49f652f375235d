package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ads SDK's ping event and ML Kit's event logger, as R8 left them: parameters are collected
 * and the plain stand-in writes each event to the log instead of sending it.
 */
public class EventLogger {
    public final Map<String, String> params = new LinkedHashMap<>();

    public EventLogger put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventLogger putAdConfig(AdConfig config) {
        params.put("adapters", String.valueOf(config.adapterClassNames));
        return this;
    }

    public void send() {
        Log.d("AdEvent", params.toString());
    }

    public void logEvent(AppSettings settings, SettingsStore event) {
        Log.d("MLKitEvent", event + " " + settings);
    }
}
