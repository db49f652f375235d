// Stand-in for the parcelled scan request ParcelableProxy sends.
package unnamed;

import android.os.Parcelable;

public interface ScanRequest extends Parcelable {
}
