package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for a Play services binder proxy base: obtain, transact and one-way calls. */
public class i42 {

    public final IBinder remote;
    public final String descriptor;

    public i42(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel c0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel B0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void H0(Parcel data, int code) throws RemoteException {
        // This call waits for the reply and rethrows any remote exception, because B0 transacts
        // with flags 0 rather than FLAG_ONEWAY.
        B0(data, code).recycle();
    }
}
