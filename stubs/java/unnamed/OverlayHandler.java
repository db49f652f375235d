// Stand-in for the ads SDK's overlay opener and its ad request.
package unnamed;

import android.content.Context;

public interface OverlayHandler {
    void showOverlayAd(boolean skipOthers, Context context, OverlayLogger logger);

    AdConfig getAdConfig();
}
