package unnamed;

import android.content.Context;
import android.os.Handler;

// Stands for Media3's MediaCodecAudioRenderer.
public final class SoundRenderer implements MediaRenderer {
    public final Context context;
    public final PlaybackHelper codecSelector;
    public final Handler handler;
    public final RendererListener listener;
    public final SoundSink sink;

    /**
     * Only stores its arguments: unlike Media3's renderer, it plays no audio.
     */
    public SoundRenderer(Context context, PlaybackHelper codecSelector, Handler handler, RendererListener listener, SoundSink sink) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
    }
}
