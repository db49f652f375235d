package unnamed;

import android.os.Build;

/** AndroidX's API 26 notification-channel helper check, inlined by R8 before channel creation. */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void prepare() {
        Checks.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }
}
