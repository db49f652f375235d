package unnamed;

/** ML Kit's image-construction metrics, as built. */
public final class MetricsEvent {
    public final InputImageFormat imageFormat;
    public final ImageSource imageSource;
    public final int byteCount;
    public final int height;
    public final int width;
    public final long durationMs;
    public final int rotationDegrees;

    public MetricsEvent(ImageMetricsBuilder builder) {
        imageFormat = builder.imageFormat;
        imageSource = builder.imageSource;
        byteCount = builder.byteCount;
        height = builder.height;
        width = builder.width;
        durationMs = builder.durationMs;
        rotationDegrees = builder.rotationDegrees;
    }

    @Override
    public String toString() {
        return "imageFormat=" + imageFormat + " imageSource=" + imageSource + " byteCount=" + byteCount
                + " size=" + width + "x" + height + " durationMs=" + durationMs + " rotation=" + rotationDegrees;
    }
}
