// Stand-in for the HSDP service's binder interface.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHsdpService extends IInterface {
    void show(String packageName, String name, String value, Bundle extras, ShowCallback callback) throws RemoteException;
}
