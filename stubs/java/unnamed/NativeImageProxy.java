package unnamed;

import android.os.IBinder;

/** Stand-in for the binder proxy of the ads SDK's INativeAdImage. */
public final class NativeImageProxy implements NativeImageApi {

    private final IBinder remote;

    public NativeImageProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
