package unnamed;

/** Play services' parcel flags for a written object. */
public final class ParcelCodec {
    public static final int FLAGS = 0;

    private ParcelCodec() {
    }
}
