// Stand-in for a component's in-memory cache, emptied when the component is released.
package unnamed;

import java.util.HashMap;

public final class CacheHandle {
    public final HashMap entries = new HashMap();

    public void release() {
        entries.clear();
    }
}
