package unnamed;

import java.util.Set;

public final class SelectionListWrapper
extends BundleHolder {
    public SelectionListWrapper(Set set) {
        super(set);
    }

    public final void addDefaultItem() {
        this.addItem(TimestampSearcher.DEFAULT_ITEM);
    }
}
