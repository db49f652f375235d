package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

// Stands for AndroidX's FragmentManager as the permission result callback sees it: the pending requests (C) and
// the fragment store (c).
public final class ia0 {
    public final ArrayDeque C = new ArrayDeque();
    public final Store c = new Store();

    // Stands for FragmentStore: fragments by their id.
    public static final class Store {
        public final HashMap fragments = new HashMap();

        public Object j(String who) {
            return fragments.get(who);
        }
    }
}
