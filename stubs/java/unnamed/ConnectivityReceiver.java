package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the media player's connectivity receiver: each change re-reads the network type. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object observer;

    public ConnectivityReceiver(ConnectivityHolder observer, byte kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ConnectivityHolder) observer).executor.execute(new SwitchTask(this, context, (byte) 27));
    }
}
