package unnamed;

import android.os.Build;

/** Media3's device summary for log lines. */
public final class DeviceInfo {
    public static final String summary =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
