// Stand-in for the ads SDK's full-screen ad loaders (interstitial here): loads start on the main
// thread, and with no ads module on this host no ad is loaded or shown.
package unnamed;

import android.content.Context;
import android.os.Looper;

public class InterstitialAdLoader {
    private final Context context;
    private final String adType;

    public InterstitialAdLoader(Context context, String adUnitId) {
        this(context, adUnitId, "interstitial");
    }

    protected InterstitialAdLoader(Context context, String adUnitId, String adType) {
        this.context = context;
        this.adType = adType;
    }

    public void load(Object params, Object callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
        ComponentBuilder.reportLocalLoad(context, adType);
    }
}
