// Stand-in for the Play services listener interface ListenerStub serves (codes 1 start, 2 stop, 3 deliver).
package unnamed;

public interface ListenerService {
    void start();

    void stop();

    void deliver(ListenerMessage message);

    void onAbort();

    void onComplete();
}
