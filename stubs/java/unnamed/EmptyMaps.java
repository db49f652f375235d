// Stand-in for Guava's ImmutableMap as Media3 keeps it (EMPTY, or a copy that cannot change).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EmptyMaps extends AbstractMap {
    public static final EmptyMaps EMPTY = new EmptyMaps(Collections.emptyMap());
    public final Map entries;

    public EmptyMaps(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
