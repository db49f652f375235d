// Stand-in for the Play services remote callback interface AbstractOptionBase's binder serves.
package unnamed;

import android.os.IInterface;

public interface RemoteCallbacks extends IInterface {
}
