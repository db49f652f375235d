// Stand-in for the ads SDK's ad overlay launcher: no ad is shown, the request is only logged.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel parcel, boolean allowed, EventLoggerFactory loggers) {
        Log.d("Ads", "Ad overlay not shown (stand-in)");
    }
}
