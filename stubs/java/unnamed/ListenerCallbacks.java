// Stand-in for the local listener a ListenerStub passes its calls to.
package unnamed;

public interface ListenerCallbacks {
    void onStarted();

    void onStopped();

    void onMessage(String content);
}
