package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the ads SDK's GASS signal service client (a Play services client). */
public final class GassServiceClient extends RemoteServiceClient {

    public final int minVersion;
    public final Context context;

    public GassServiceClient(int minVersion, ServiceConnectionCallbacks callbacks,
            ServiceConnectionFailedListener failedListener, Context context, Looper looper) {
        super(callbacks, failedListener, looper);
        this.minVersion = minVersion;
        this.context = context;
    }
}
