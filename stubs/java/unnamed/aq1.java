/*
 * Posts tasks to the wrapped Handler.
 */
package unnamed;

import android.os.Handler;

/** Stand-in for Media3's HandlerWrapper. */
public final class aq1 {

    public final Handler handler;

    public aq1(Handler handler) {
        this.handler = handler;
    }

    public boolean e(Runnable task) {
        return handler.post(task);
    }
}
