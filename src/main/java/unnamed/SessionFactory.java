/*
 * Creates one SessionCore from the context, config, package name and listener, and passes that
 * same core to every SessionHandle that createSession returns.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory {

    public final SessionCore core;

    public SessionFactory(final Context context,
                          final SessionConfig config,
                          final String packageName,
                          final SessionListener listener) {
        core = new SessionCore(context, config, packageName, listener);
    }

    public final ResultCallback createSession(final String folder, final SessionRequest request, final SessionOptions options) {
        return new SessionHandle(core, folder, request, options);
    }
}
