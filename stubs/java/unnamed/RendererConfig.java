package unnamed;

import android.content.Context;
import android.os.Handler;

// Stands for Media3's MediaCodecVideoRenderer.Builder: settings for the video renderer, buildable once.
public final class RendererConfig {
    public final Context context;
    public PlaybackHelper playbackHelper;
    public long durationMs;
    public Handler handler;
    public RendererListener listener;
    public int queueSize;
    public boolean built;

    public RendererConfig(Context context) {
        this.context = context;
    }
}
