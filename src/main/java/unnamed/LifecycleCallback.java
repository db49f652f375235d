/*
 * Contract for attaching a ChannelListener, stopping, and releasing a component.
 */
package unnamed;

public interface LifecycleCallback {
    void setCallback(ChannelListener socketListener);
    void stop();
    void release();
}
