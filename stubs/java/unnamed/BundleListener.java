// Stand-in for the ads SDK's ad metadata listener: receives extras for a key.
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void addExtras(String key, Bundle bundle);
}
