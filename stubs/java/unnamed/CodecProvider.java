package unnamed;

// Stands for the ads SDK's holder of its hex codec.
public final class CodecProvider {
    public static final CodecProvider INSTANCE = new CodecProvider();

    public CodecProvider codec() {
        return this;
    }

    public byte[] decode(String hex) {
        return HexCodec.fromHex(hex);
    }
}
