package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner view: no ad network is reached, every load ends as no fill. */
public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public AdSizes adSize;
    public BannerAdListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(BannerLoadCallback request) {
        // Code 3 is the SDK's "no fill": nothing is shown and the listener hides the slot.
        if (adListener != null) adListener.onAdFailedToLoad(3);
    }
}
