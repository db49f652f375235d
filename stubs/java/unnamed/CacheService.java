// Stand-in for the ads SDK's cache service binder proxy (calls 1 and 2 read an entry).
package unnamed;

import android.os.IBinder;

public final class CacheService extends BinderProxyBase {
    public CacheService(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService", (byte) 0);
    }
}
