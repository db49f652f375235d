package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/** Stand-in for the ads SDK's global singletons (zzu): utilities and error reporters. */
public final class AppGlobals {

    public static final AppGlobals instance = new AppGlobals();
    public static final AppGlobals INSTANCE = instance;

    public final Util util = new Util();
    public final Reporter errorReporter = new Reporter();
    public final Reporter crashReporter = errorReporter;
    public final EventReporter adEventReporter = new EventReporter();
    public OverlayLauncher overlayLauncher;

    public static final class Util {

        public String primaryHost = "googleads.g.doubleclick.net";
        public String secondaryHost = "pagead2.googlesyndication.com";

        public boolean matchesPrimaryHost(String url) {
            return primaryHost.equals(Uri.parse(url).getHost());
        }

        public boolean matchesSecondaryHost(String url) {
            return secondaryHost.equals(Uri.parse(url).getHost());
        }

        public String computeSignal(Context context, String version) {
            return context.getPackageName() + "." + version;
        }
    }

    public static final class Reporter {

        public void report(String where, Throwable error) {
            Log.w(AdLog.TAG, where, error);
        }

        public void reportNow(String where, Throwable error) {
            Log.e(AdLog.TAG, where, error);
        }
    }

    /** Ad unit exposure events; off on this host, where no ad is shown. */
    public static final class EventReporter {

        public boolean enabled;

        public boolean isEnabled(Context context) {
            return enabled;
        }

        public void logAdUnitEvent(Context context, String adUnitId, String event) {
            Log.i(AdLog.TAG, event + " " + adUnitId);
        }
    }
}
