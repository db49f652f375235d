package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the media player's spherical/GL video output: its surface and the players drawing into it. */
public final class VideoOutput {
    public static final int FLAGS = 0;

    public final CopyOnWriteArrayList<EventDispatcher2> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
