/*
 * Base for a local Binder object that is also its own interface. It registers itself under a
 * descriptor, checks that descriptor on each incoming call, and passes matching calls to the
 * three-argument onTransact that subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public BinderStub(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface return the object
        // itself to callers in the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call of the interface; false for a code it does not know. */
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION, such as the system ping code, go to Binder's own
        // handling without any descriptor check.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }
}
