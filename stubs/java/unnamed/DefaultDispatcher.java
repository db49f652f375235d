// Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED: this build plays no protected content.
package unnamed;

import android.os.Looper;

public final class DefaultDispatcher implements Dispatcher {
    public Looper looper;

    /** C.CRYPTO_TYPE_NONE: the track formats here carry no DRM init data. */
    @Override
    public int priority(TrackFormat fmt) {
        return 0;
    }

    @Override
    public void attach(Looper looper, SessionListener listener) {
        this.looper = looper;
    }

    /** No session is needed for content without DRM init data. */
    @Override
    public ChatClient create(EventDispatcher setter, TrackFormat fmt) {
        return null;
    }
}
