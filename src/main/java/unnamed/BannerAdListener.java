package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Shows the banner's container with a fade once an ad loads; a failed load keeps it hidden. */
public final class BannerAdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    public void onAdLoaded() {
        container.setAlpha(0f);
        container.setVisibility(View.VISIBLE);
        container.animate().alpha(1f).setDuration(140).setListener(null).start();
    }

    public void onAdFailedToLoad(int code) {
        container.setVisibility(View.GONE);
    }
}
