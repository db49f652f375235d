package unnamed;

/** Stand-in for the ads SDK's AdSize: a banner size in dp. */
public final class AdSizes {
    public static final AdSizes DEFAULT = new AdSizes(320, 50);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
