// Stand-in for ads SDK objects R8 merged into one class: the app open ad loader, the client component holder
// (repository, settings, provider, gateway, event router, cache, ad manager factory) and the search ad
// request (query, publisher id, app version, extra query parameters). No ad is loaded on this host.
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.TreeMap;

public final class ComponentBuilder {
    public final Context context;
    public final String adUnitId;
    public final Object params;
    public final BaseTask callback;
    public Object repository;
    public Object settingsStore;
    public Object provider;
    public Object gateway;
    public Object eventRouter;
    public Object cache;
    public Object managerFactory;
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Object queryParams = new TreeMap<String, String>();

    public ComponentBuilder() {
        this(null, null, null, null);
    }

    public ComponentBuilder(Context context, String adUnitId, Object params, BaseTask callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.params = params;
        this.callback = callback;
    }

    /** Starts the app open ad load, which must be called on the main thread. */
    public void load() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
        reportLocalLoad(context, "app_open");
    }

    /** Notes that an ad of this type is served by the local placeholder, not by the ads module. */
    public static void reportLocalLoad(Context context, String adType) {
        AdLog.info("No ads module on this host; " + adType + " ad uses the local placeholder.");
    }
}
