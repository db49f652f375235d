package unnamed;

/** Stand-in for the ads SDK's AdRequest.Builder; kind 1 is the plain banner request. */
public final class BannerLoadOptions {
    public final byte kind;

    public BannerLoadOptions(byte kind) {
        this.kind = kind;
    }
}
