// Stand-in for the HSDP service's binder proxy: show() sends its arguments as call 1.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HsdpServiceStub extends BinderProxyBase implements IHsdpService {
    public HsdpServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }

    @Override
    public void show(String packageName, String name, String value, Bundle extras, ShowCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(packageName);
        data.writeString(name);
        data.writeString(value);
        ParcelUtils2.writeParcelable(data, extras);
        ParcelUtils2.writeInterface(data, callback);
        callRemote(data, 1);
    }
}
