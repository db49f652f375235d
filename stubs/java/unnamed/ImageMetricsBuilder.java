package unnamed;

/** ML Kit's image-construction metrics builder. */
public final class ImageMetricsBuilder {
    public InputImageFormat imageFormat;
    public ImageSource imageSource;
    public int byteCount;
    public int height;
    public int width;
    public long durationMs;
    public int rotationDegrees;

    public ImageMetricsBuilder(int unused) {
    }
}
