// Stand-in for the ads SDK's rewarded ad loader (see InterstitialAdLoader).
package unnamed;

import android.content.Context;

public final class RewardedAdLoader extends InterstitialAdLoader {
    public RewardedAdLoader(Context context, String adUnitId) {
        super(context, adUnitId, "rewarded");
    }
}
