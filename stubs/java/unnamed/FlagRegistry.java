package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ads SDK's flag registry. No server config is fetched here: a flag reads its
 * default until set is called.
 */
public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry INSTANCE = instance;

    public final Store store = new Store();

    public static final class Store {

        private final ConcurrentHashMap values = new ConcurrentHashMap();

        public Object read(Flag flag) {
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }

        public Object get(Flag flag) {
            return read(flag);
        }

        public void set(Flag flag, Object value) {
            values.put(flag.key, value);
        }
    }
}
