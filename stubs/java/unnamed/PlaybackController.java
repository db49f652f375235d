// Stand-in for two classes R8 merged: the player's internal side, whose handler takes audio focus commands
// (message 33), and an ad video controller's lifecycle state (lock, started, remote callbacks, delegate).
package unnamed;

public final class PlaybackController {
    public final HandlerMessenger handlerWrapper;
    public final Object lock = new Object();
    public boolean started;
    public PlaybackCallbackProxy callbacks;
    public Delegate delegate;

    /** Told when the ad video stops. */
    public interface Delegate {
        void onStopped();
    }

    public PlaybackController(HandlerMessenger handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
    }

    public PlaybackController(Delegate delegate) {
        this.handlerWrapper = null;
        this.delegate = delegate;
    }
}
