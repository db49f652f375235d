package unnamed;

import java.util.HashMap;

/** ML Kit's lazy cache of metrics loggers, one per logging options. */
public final class LoggerCache {
    public final byte kind;
    private final HashMap<Object, Object> cache = new HashMap<>();

    public LoggerCache(byte kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object value = cache.get(key);
        if (value == null) {
            value = new DetectorHolder((DetectorOptions) key);
            cache.put(key, value);
        }
        return value;
    }
}
