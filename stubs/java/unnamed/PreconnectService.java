// Stand-in for the ads SDK's remote preconnect service.
package unnamed;

import android.os.RemoteException;

public interface PreconnectService {
    void preconnect(String payload) throws RemoteException;
}
