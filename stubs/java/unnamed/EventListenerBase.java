// Stand-in for an inlined player event listener base (ForwardingListener).
package unnamed;

public abstract class EventListenerBase {
    public abstract void onEventReceived(ReceivedEvent event);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onComplete();

    public abstract void onIdle();

    public abstract void onPlay();

    public abstract void onRelease();

    public abstract void onPause();

    public abstract void onProgress(int percent);
}
