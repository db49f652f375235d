package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the vision INativeTextRecognizerCreator proxy (kind 2). */
public final class ad5 extends i42 implements tp5 {

    public final byte kind;

    public ad5(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Creates a recognizer from the wrapped context and options; null while the module is absent. */
    public gw4 V1(d01 context, b06 options) throws RemoteException {
        Parcel data = c0();
        data.writeStrongBinder(context);
        data.writeInt(options.options == null ? 0 : 1);
        Parcel reply = B0(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new gw4(binder);
    }
}
