// Stand-in for the proxy of the ads SDK's IOnAdInspectorClosedListener.
package unnamed;

import android.os.IBinder;

public final class AdInspectorClosedListenerProxy extends BinderProxyBase implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
