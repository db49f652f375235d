// Stand-in for the ads SDK's cache service client (a Play services client): the bound service, and
// whether it offers the v2 read call. Play services are not on this host, so it never connects.
package unnamed;

import android.os.DeadObjectException;
import android.os.Looper;

public abstract class CacheClient extends RemoteServiceClient {
    public boolean v2Available;

    protected CacheClient(ServiceConnectionCallbacks callbacks, ServiceConnectionFailedListener failedListener, Looper looper) {
        super(callbacks, failedListener, looper);
    }

    public Object getService() throws DeadObjectException {
        return getConnectedService();
    }

    public boolean supportsV2() {
        return isConnected() && v2Available;
    }
}
