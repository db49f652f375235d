// Stand-in for Play services' ObjectWrapper: an IObjectWrapper binder around a local object.
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrappedObject extends IObjectWrapper.Stub {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
