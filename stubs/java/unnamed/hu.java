package unnamed;

import android.os.Binder;

/** Stand-in for AndroidX Browser's ICustomTabsCallback stub sent with a Custom Tabs session. */
public class hu extends Binder {

    public static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    public hu() {
        attachInterface(null, DESCRIPTOR);
    }
}
