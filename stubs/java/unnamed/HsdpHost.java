// Stand-in for the HSDP client: its context, the bound service (connection) and the show callback.
package unnamed;

import android.content.Context;

public final class HsdpHost {
    public final Context context;
    public final RemoteServiceHolder connection;
    public final ShowCallback callback;

    public HsdpHost(Context context, RemoteServiceHolder connection, ShowCallback callback) {
        this.context = context;
        this.connection = connection;
        this.callback = callback;
    }
}
