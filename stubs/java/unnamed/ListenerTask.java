package unnamed;

/** Stand-in for the ads SDK's task that tells a rewarded ad listener its ad loaded. */
public final class ListenerTask implements Runnable {

    public final RewardedListener listener;
    public final byte kind;

    public ListenerTask(RewardedListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onAdLoaded();
    }
}
