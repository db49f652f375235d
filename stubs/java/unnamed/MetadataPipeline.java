/*
 * Keeps its output and looper; decodes nothing.
 */
package unnamed;

import android.os.Looper;

// Stands for Media3's MetadataRenderer.
public final class MetadataPipeline implements MediaRenderer {
    public final RendererListener output;
    public final Looper looper;

    public MetadataPipeline(RendererListener output, Looper looper) {
        this.output = output;
        this.looper = looper;
    }
}
