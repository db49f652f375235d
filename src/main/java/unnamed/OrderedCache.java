/*
 * Holds an entries LinkedHashMap, which iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache extends ErrorTask {
    public final LinkedHashMap entries = new LinkedHashMap();
}
