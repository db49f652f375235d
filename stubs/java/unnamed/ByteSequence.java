// Stand-in for Tink's Bytes: an immutable byte sequence.
package unnamed;

public final class ByteSequence {
    public final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyOf(byte[] data) {
        return new ByteSequence(data.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
