// Stand-in for the ads SDK's rewarded ad load callback base; no ad is ever loaded.
package unnamed;

public abstract class RewardedLoadCallback extends io5 {
}
