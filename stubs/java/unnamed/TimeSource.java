// Stand-in for Data Transport's clocks: kind 10 wall time, any other kind uptime.
package unnamed;

import android.os.SystemClock;

public final class TimeSource {
    public final byte kind;

    public TimeSource(byte kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 10 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
