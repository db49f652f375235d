// Stand-in for the ads SDK's rewarded interstitial ad loader (see InterstitialAdLoader).
package unnamed;

import android.content.Context;

public final class RewardedInterstitialLoader extends InterstitialAdLoader {
    public RewardedInterstitialLoader(Context context, String adUnitId) {
        super(context, adUnitId, "rewarded_interstitial");
    }
}
