package unnamed;

// Stands for Media3's Matroska constants: d is the signature of a VP9 HDR10+ supplemental-data payload.
public final class wn {
    public static final byte[] d = {(byte) 0xb5, 0x00, 0x3c, 0x00, 0x01, 0x04};
}
