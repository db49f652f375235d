// Stand-in for Play services' binder proxy base (BaseProxy): writes the interface token and transacts.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel obtainData() {
        return obtainParcel();
    }

    public Parcel newParcel() {
        return obtainParcel();
    }

    /** Sends data under code and returns the reply after its exception header; data is recycled. */
    public Parcel call(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void callRemote(Parcel data, int code) throws RemoteException {
        call(data, code).recycle();
    }

    public Parcel transact(Parcel data, int code) {
        try {
            return call(data, code);
        } catch (RemoteException e) {
            throw BinderProxyBase.<RuntimeException>rethrow(e);
        }
    }

    public Parcel transactCall(Parcel data, int code) {
        return transact(data, code);
    }

    public void send(Parcel data, int code) {
        transact(data, code).recycle();
    }

    /** Rethrows a RemoteException unchanged from methods that do not declare it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
