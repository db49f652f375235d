/*
 * Wraps a set in a BundleHolder and, on request, notifies listeners with the default-item key.
 */
package unnamed;

import java.util.Set;

public final class SelectionListWrapper
extends BundleHolder {
    public SelectionListWrapper(Set set) {
        super(set);
    }

    public final void addDefaultItem() {
        this.notifyListeners(EventKeys.DEFAULT_ITEM);
    }
}
