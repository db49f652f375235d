// Stand-in for an inlined session (SessionFactory.createSession): the ResultCallback that keeps its reply.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class SessionHandle implements ResultCallback {
    public final SessionCore core;
    public final String folder;
    public final SessionRequest request;
    public final SessionOptions options;
    public String requestId;
    public Bundle payload;
    public String error;

    public SessionHandle(SessionCore core, String folder, SessionRequest request, SessionOptions options) {
        this.core = core;
        this.folder = folder;
        this.request = request;
        this.options = options;
    }

    @Override
    public void onError(String errorMessage) {
        error = errorMessage;
    }

    @Override
    public void onResult(String requestId, Bundle payload, String phoneticNames) {
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
