package unnamed;

// Stands for Media3's MediaCodecVideoRenderer, holding its built settings.
public final class SurfaceRenderer implements MediaRenderer {
    public final RendererConfig config;

    public SurfaceRenderer(RendererConfig config) {
        this.config = config;
    }
}
