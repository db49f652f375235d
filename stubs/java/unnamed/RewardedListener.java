package unnamed;

/** Stand-in for the ads SDK's rewarded ad load callback. */
public interface RewardedListener extends LoadListener {

    void onAdLoaded();

    void notifyLoaded();
}
