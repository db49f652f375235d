package unnamed;
// Stand-in for media3's Clock.DEFAULT.

import android.os.SystemClock;

public final class Clocks {
    public static final Clocks DEFAULT = new Clocks();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
