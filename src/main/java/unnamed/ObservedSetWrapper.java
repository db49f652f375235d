/*
 * Wraps a Set in a BundleHolder, and refreshItems notifies its listeners with EventKeys.REFRESH.
 */
package unnamed;

import java.util.Set;

public final class ObservedSetWrapper extends BundleHolder implements ItemRefresher {

	@Override
	public final void refreshItems() {
		notifyListeners(EventKeys.REFRESH);
	}

	public ObservedSetWrapper(Set archiveEntry) {
		super(archiveEntry);
	}
}
