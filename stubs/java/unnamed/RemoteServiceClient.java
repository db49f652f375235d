/*
 * Nothing in this class sets state to 2, which isConnected and getConnectedService need; a real
 * client reaches that state once the service binds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Play services BaseGmsClient. Play services are not on this host, so connect
 * reports SERVICE_MISSING to the failure listener on the client's looper.
 */
public abstract class RemoteServiceClient {

    public final ServiceConnectionCallbacks callbacks;
    public final ServiceConnectionFailedListener failedListener;
    public final Handler handler;
    public int state;
    public Object service;

    protected RemoteServiceClient(ServiceConnectionCallbacks callbacks, ServiceConnectionFailedListener failedListener,
            Looper looper) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.handler = new Handler(looper);
    }

    public void connect() {
        state = 1;
        handler.post(() -> {
            state = 0;
            failedListener.onServiceConnectionFailed(new ConnectionFailure(1));
        });
    }

    public void disconnect() {
        state = 0;
        service = null;
    }

    public boolean isConnected() {
        return state == 2;
    }

    public boolean isConnecting() {
        return state == 1;
    }

    public Object getConnectedService() throws android.os.DeadObjectException {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
