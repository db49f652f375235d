// Stand-in for the ads SDK's IOnInitializedListener binder interface.
package unnamed;

import android.os.IInterface;

public interface InitializedListener extends IInterface {
}
