// Stand-in for the proxy of the ads SDK's click tracking result callback: code 1 the URLs, code 2 an error.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteService implements RemoteHolder {
    public final BinderProxyBase proxy;

    public RemoteService(IBinder binder, String descriptor) {
        this.proxy = new BinderProxyBase(binder, descriptor, (byte) 5);
    }

    @Override
    public IBinder asBinder() {
        return proxy.remote;
    }

    public Parcel obtainParcel() {
        return proxy.obtainParcel();
    }

    public void send(Parcel data, int code) throws RemoteException {
        proxy.callRemote(data, code);
    }
}
