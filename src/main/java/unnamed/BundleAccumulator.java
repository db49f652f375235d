/*
 * Merges each bundle given to addExtras into one shared extras Bundle under the object lock, then
 * notifies the inherited listeners with EXTRAS_ADDED; the key argument is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleAccumulator extends BundleHolder implements BundleListener {

    public final Bundle extras = new Bundle();

    public BundleAccumulator(Set bundleListeners) {
        super(bundleListeners);
    }

    @Override
    public final synchronized void addExtras(String key, Bundle bundle) {
        this.extras.putAll(bundle);
        this.notifyListeners(EventKeys.EXTRAS_ADDED);
    }

}
