// Stand-in for the ads SDK's ad size parcel.
package unnamed;

public final class AdSizeSpec {
    public final int width;
    public final int height;

    public AdSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
