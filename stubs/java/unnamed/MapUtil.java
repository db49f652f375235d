// Stand-in for the ads SDK's map helper: a LinkedHashMap sized for the expected entries.
package unnamed;

import java.util.LinkedHashMap;

public final class MapUtil {
    private MapUtil() {}

    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap((int) (expectedSize / 0.75f) + 1);
    }
}
