package unnamed;

import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final Router owner;

    public RoutingListener(Router router) {
        this.owner = router;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting routing) {
        Router router = this.owner;
        // Routing changes are ignored while the router has no listener. Otherwise they are handed
        // to the main-thread executor rather than handled inline.
        if (((RoutingListener) router.listener) == null) {
            return;
        }
        MainExecutors.MAIN_THREAD.execute(new DispatchTask(router, routing, (byte) 18));
    }
}
