// Stand-in for the stub of the ads SDK's IOnInitializedListener: finds the local listener or wraps the binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InitializedListenerStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IOnInitializedListener";

    private InitializedListenerStub() {
    }

    public static InitializedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof InitializedListener ? (InitializedListener) local : () -> binder;
    }
}
