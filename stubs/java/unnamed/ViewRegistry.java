// Stand-in for AndroidX ViewCompat's internal map of views to their registered listeners.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    private ViewRegistry() {}

    public static final WeakHashMap viewMap = new WeakHashMap();
}
