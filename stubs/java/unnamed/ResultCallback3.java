// Stand-in for the Play services result callback binder interface ListenerProxy sends.
package unnamed;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
}
