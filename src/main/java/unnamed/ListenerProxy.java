/*
 * Client-side binder proxy that writes the given listener as an interface into a freshly obtained
 * parcel and sends it with transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy extends BinderProxyBase implements ResultListener {
    @Override
    public final void addResultListener(ResultCallback3 listener) {
        Parcel _data = obtainData();
        ParcelUtils2.writeInterface(_data, listener);
        transact(_data, 1);
    }

    public ListenerProxy(IBinder remote, String descriptor, byte initializedFeatures) {
        super(remote, descriptor, initializedFeatures);
    }
}
