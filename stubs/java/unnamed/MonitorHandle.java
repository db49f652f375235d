// Stand-in for a component's broadcast monitor (such as a network monitor), unregistered on release.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class MonitorHandle {
    public final Context context;
    public final BroadcastReceiver receiver;

    public MonitorHandle(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void release() {
        context.unregisterReceiver(receiver);
    }
}
