/*
 * Adapts EventListenerBase callbacks to a PlayerEventsListener. Start, stop, complete, play, pause
 * and received events are forwarded, while idle, release and progress are dropped.
 */
package unnamed;

public final class ForwardingListener extends EventListenerBase {
    /**
     * This may be null. Every forwarding method checks it, so a null listener turns the adapter
     * into a no-op.
     */
    public final PlayerEventsListener listener;

    public ForwardingListener(final PlayerEventsListener playerEventsListener) {
        listener = playerEventsListener;
    }

    @Override
    public void onEventReceived(final ReceivedEvent event) {
        // Each received event is converted with toPayload before it is handed on.
        if (listener != null) listener.onEvent(event.toPayload());
    }

    @Override
    public void onStart() {
        if (listener != null) listener.onStart();
    }

    @Override
    public void onStop() {
        if (listener != null) listener.onStop();
    }

    @Override
    public void onComplete() {
        if (listener != null) listener.onComplete();
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onPlay() {
        if (listener != null) listener.onPlay();
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onPause() {
        if (listener != null) listener.onPause();
    }

    @Override
    public void onProgress(int percent) {
    }
}
