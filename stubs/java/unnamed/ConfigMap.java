package unnamed;

import java.util.HashMap;

/** Stand-in for the media player's fetched parameter map, with the two receivers it is handed to. */
public final class ConfigMap extends HashMap<String, Object> {
    public interface Handler {
        void applyConfig(ConfigMap params);
    }

    public interface Listener {
        void onConfig(ConfigMap params);
    }
}
