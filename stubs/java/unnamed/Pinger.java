// Stand-in for the ads SDK's URL pinger.
package unnamed;

import android.os.RemoteException;

public interface Pinger {
    void ping(String url, Object headers, Object body, Object callback) throws RemoteException;
}
