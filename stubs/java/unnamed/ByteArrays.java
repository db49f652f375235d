package unnamed;

// Stands for Media3's Util.EMPTY_BYTE_ARRAY.
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
