// Stand-in for the proxy of the ads SDK's IVideoLifecycleCallbacks: 1 start, 2 play, 3 pause, 4 end, 5 mute.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class PlaybackCallbackProxy extends BinderProxyBase {
    public PlaybackCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", (byte) 5);
    }

    public void onStart() throws RemoteException {
        callRemote(newParcel(), 1);
    }

    public void onBuffering() throws RemoteException {
        callRemote(newParcel(), 3);
    }

    public void onStop() throws RemoteException {
        callRemote(newParcel(), 4);
    }
}
