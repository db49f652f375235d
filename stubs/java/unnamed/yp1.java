// Stand-in for Media3's Clock: creates the player's message handlers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class yp1 {
    public static final yp1 DEFAULT = new yp1();

    public HandlerMessenger a(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
