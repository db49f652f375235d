// Stand-in for the ads SDK's listener set: an event is handed to every listener in the set.
package unnamed;

import java.util.Set;

public class BundleHolder {
    public final Set listeners;

    /** One event, applied to each listener. */
    public interface ListenerAction {
        void apply(Object listener);
    }

    public BundleHolder(Set listeners) {
        this.listeners = listeners;
    }

    public final synchronized void notifyListeners(ListenerAction action) {
        for (Object listener : listeners) {
            action.apply(listener);
        }
    }
}
