package unnamed;

/** Stand-in for the ads SDK's collected signal bytes (a protobuf ByteString). */
public final class SignalBytes {

    private final byte[] bytes;

    public SignalBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
