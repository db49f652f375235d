package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the media player's GL surface view: the texture it renders and its surface listeners. */
public final class SurfaceTextureView {
    public static final int DEFAULT_MODE = 0;

    public final CopyOnWriteArrayList<EventDispatcher2> surfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
