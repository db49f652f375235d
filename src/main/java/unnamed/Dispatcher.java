/*
 * Contract for a component that rates a TrackFormat with a priority, attaches to a Looper with a
 * listener and creates ChatClient instances; its start and stop hooks default to doing nothing.
 */
package unnamed;

import android.os.Looper;

public interface Dispatcher {

    // Shared default instance.
    DefaultDispatcher defaultHelper =  new DefaultDispatcher();

    int priority(TrackFormat fmt);

    default void onStart()                         {}
    
    default void onStop()                          {}

    void attach(Looper looper, SessionListener listener);

    ChatClient create(EventDispatcher setter, TrackFormat fmt);
}
