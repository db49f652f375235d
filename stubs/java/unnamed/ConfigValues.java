package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stands for an immutable key-to-value configuration snapshot; two snapshots are equal when their maps are.
public final class ConfigValues {
    public static final ConfigValues EMPTY = new ConfigValues(Collections.EMPTY_MAP);
    public final Map values;

    public ConfigValues(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigValues && values.equals(((ConfigValues) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
