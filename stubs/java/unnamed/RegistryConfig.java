// Stand-in for the ads SDK's RTB adapter creator (a binder call, so it may throw RemoteException).
package unnamed;

import android.os.RemoteException;

public interface RegistryConfig {
    RtbAdapter createAdapter(String className) throws RemoteException;
}
