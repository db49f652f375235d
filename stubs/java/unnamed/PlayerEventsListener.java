// Stand-in for an inlined player events listener (ForwardingListener forwards to it).
package unnamed;

public interface PlayerEventsListener {
    void onEvent(Object payload);

    void onStart();

    void onStop();

    void onComplete();

    void onPlay();

    void onPause();
}
