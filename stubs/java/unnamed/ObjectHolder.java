package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Play services' ObjectWrapper: passes an object across a binder call within the process. */
public final class ObjectHolder extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Any binder that is not an ObjectHolder gives null here, whereas Play services' unwrap reads
     * other wrappers by reflection or throws.
     */
    public static Object unwrap(IBinder binder) {
        return binder instanceof ObjectHolder ? ((ObjectHolder) binder).value : null;
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) return null;
        Object local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : null;
    }
}
