package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the stub of the ads SDK's IMuteThisAdReason. */
public final class MuteReasonStub {

    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";

    private MuteReasonStub() {
    }

    public static MuteReasonApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // With no local MuteReasonApi, a lambda whose asBinder returns the binder stands in for
        // the generated AIDL proxy.
        return local instanceof MuteReasonApi ? (MuteReasonApi) local : () -> binder;
    }
}
