// Stand-in for protobuf's ByteString (Tink's copy and the app's protos share it): immutable bytes.
package unnamed;

public final class xf5 {
    public static final xf5 j = new xf5(new byte[0]);
    private final byte[] data;

    public xf5(byte[] data) {
        this.data = data;
    }

    public static xf5 copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new xf5(copy);
    }

    /** A copy of the bytes. */
    public byte[] b() {
        return data.clone();
    }

    public int f() {
        return data.length;
    }
}
