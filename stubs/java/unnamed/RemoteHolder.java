// Stand-in for the ads SDK's click tracking result callback binder interface.
package unnamed;

import android.os.IInterface;

public interface RemoteHolder extends IInterface {
}
