package unnamed;

import android.os.Looper;

// Stands for Media3's TextRenderer.
public final class CaptionRenderer implements MediaRenderer {
    /**
     * Holds output and looper only; unlike Media3's TextRenderer, no cues are decoded or sent.
     */
    public final RendererListener output;
    public final Looper looper;

    public CaptionRenderer(RendererListener output, Looper looper) {
        this.output = output;
        this.looper = looper;
    }
}
