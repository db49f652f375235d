package unnamed;

import android.os.Binder;

/** Stand-in for Play services ObjectWrapper (IObjectWrapper stub) around a local object. */
public final class d01 extends Binder {

    public final Object value;

    public d01(Object value) {
        this.value = value;
        attachInterface(null, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
