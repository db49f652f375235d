package unnamed;

/** Stand-in for the ads SDK's NativeAd.Image wrapper around an INativeAdImage. */
public final class NativeImage {

    public final NativeImageApi image;

    public NativeImage(NativeImageApi image) {
        this.image = image;
    }
}
