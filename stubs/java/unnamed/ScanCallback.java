// Stand-in for the scan callback binder interface ParcelableProxy sends.
package unnamed;

import android.os.IInterface;

public interface ScanCallback extends IInterface {
}
