package unnamed;

import android.os.RemoteException;

// Stands for an inlined ads-service binder interface that takes one request payload.
public interface k43 {
    void r(Object payload) throws RemoteException;
}
