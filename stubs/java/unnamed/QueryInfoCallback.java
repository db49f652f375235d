package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the ads SDK's IQueryInfoGenerationCallback: forwards to the app's callback. */
public class QueryInfoCallback {

    public final Object owner;
    public final QueryResultCallback callback;

    public QueryInfoCallback(Object owner, QueryResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onQueryResult(String query, Bundle extras, String requestJson) throws RemoteException {
        callback.onSuccess(new QueryInfo(query, extras, requestJson));
    }

    public void onQueryError(String message) throws RemoteException {
        callback.onFailure(message);
    }
}
