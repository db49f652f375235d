/*
 * Binds a remote IBinder to BinderProxyBase, passing a fixed interface descriptor and byte 5.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProxy extends BinderProxyBase {
    public CorrelationIdProxy(IBinder iBinder) {
        super(
                iBinder,
                "com.google.android.gms.ads.internal.client.ICorrelationIdProvider",
                (byte) 5
        );
    }
}
