// Stand-in for Play Billing's in-app billing service interface, as SearchServiceProxy calls it.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Unlike the AIDL-generated billing interface, this one does not extend IInterface, so it has no
 * asBinder.
 */
public interface SearchService {
    Bundle fetchWithOptions(int apiVersion, String query, String filter1, String filter2, Bundle options) throws RemoteException;

    Bundle fetchBundle(String query, String filter, String category) throws RemoteException;

    Bundle fetchPayload(int apiVersion, String query, String filter1, String filter2, Bundle options) throws RemoteException;

    Bundle fetchPair(int apiVersion, String query, String filter, Bundle options, Bundle extras) throws RemoteException;

    void registerCallback(String target, Bundle options, SearchCallback callback) throws RemoteException;

    int getStatus(int apiVersion, String query, String filter) throws RemoteException;

    int getResultCode(int apiVersion, String query, String filter, Bundle options) throws RemoteException;

    Bundle fetchInfo(String query, String filter, String category) throws RemoteException;

    Bundle fetchDetails(String query, Bundle options, String filter) throws RemoteException;
}
