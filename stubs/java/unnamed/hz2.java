// Stands for the ads SDK's media content delegate that binds video (V0) or an image (U) into a wrapped view.
package unnamed;

import android.os.RemoteException;

public interface hz2 {
    boolean V0(d01 view) throws RemoteException;

    boolean U(d01 view) throws RemoteException;
}
