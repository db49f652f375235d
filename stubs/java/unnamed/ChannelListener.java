// Stand-in for the listener an inlined channel/binder callback registers (VideoCallbacks, LifecycleCallback).
package unnamed;

public interface ChannelListener {
}
