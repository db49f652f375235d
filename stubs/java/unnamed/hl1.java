package unnamed;

import android.media.Spatializer;

/** Stand-in for Media3's spatializer state listener: any change runs the callback. */
public final class hl1 implements Spatializer.OnSpatializerStateChangedListener {

    public final FeatureDelegate owner;
    public final Runnable callback;

    public hl1(FeatureDelegate owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public hl1(Runnable callback) {
        this(null, callback);
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        callback.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        callback.run();
    }
}
