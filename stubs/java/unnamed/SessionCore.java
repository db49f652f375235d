// Stand-in for the shared core of an inlined session factory: context, config, package name and listener.
package unnamed;

import android.content.Context;

public final class SessionCore {
    public final Context context;
    public final SessionConfig config;
    public final String packageName;
    public final SessionListener listener;

    public SessionCore(Context context, SessionConfig config, String packageName, SessionListener listener) {
        this.context = context;
        this.config = config;
        this.packageName = packageName;
        this.listener = listener;
    }
}
