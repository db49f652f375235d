package unnamed;

// Stands for Media3's ImageRenderer.
public final class PictureRenderer implements MediaRenderer {
    public final PictureDecoderFactory decoderFactory;

    /**
     * Takes only the decoder factory, while Media3's ImageRenderer constructor also takes an image
     * output.
     */
    public PictureRenderer(PictureDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }
}
