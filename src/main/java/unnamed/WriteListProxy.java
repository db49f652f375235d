package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/**
 * Binder proxy that sends a typed list as transaction code 1.
 */
public final class WriteListProxy extends BinderProxyBase implements InitializationCallback {

    public WriteListProxy(IBinder binder, String interfaceName, byte unused) {
        super(binder, interfaceName, unused);
    }

    /**
     * Writes the list through Parcel.writeTypedList and transacts it.
     */
    @Override
    public final void writeList(List list) {
        // The list is written with writeTypedList, so the receiving side must use the matching
        // typed-list read for code 1.
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        this.transact(data, 1);
    }
}
