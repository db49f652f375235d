package unnamed;

import android.content.Context;

/** Stand-in for the ads SDK's AdView, the concrete banner view. */
public final class AdMobBannerView extends BannerAdView {
    public AdMobBannerView(Context context) {
        super(context);
    }
}
