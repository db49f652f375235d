// Stand-in for the ads SDK's IAdListener binder interface.
package unnamed;

import android.os.IInterface;

public interface AdListenerInterface extends IInterface {
    void onAdEvent(AdEvent error);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdImpression();

    void onAdLoaded();

    void onAdSwipeGestureClicked();

    void onAdClicked();

    void onAdFailedToLoad(int code);
}
