package unnamed;

import java.io.IOException;

// Stands for Media3's VarintReader: reads one EBML variable-length integer; c is the length of the last one.
public final class kw1 {
    public final byte[] scratch = new byte[8];
    public int c;

    /** The value, or -1 at the end of input when allowed. removeMask drops the length marker bit. */
    public long b(ExtractorInput input, boolean allowEndOfInput, boolean removeMask, int maximumAllowedLength) throws IOException {
        if (!input.readFullyAllowingEof(scratch, 0, 1, allowEndOfInput)) {
            return -1;
        }
        int first = scratch[0] & 0xff;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumAllowedLength) {
            throw q21.a(null, "Invalid varint length " + length);
        }
        input.readFully(scratch, 1, length - 1);
        c = length;
        long value = removeMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = value << 8 | scratch[i] & 0xff;
        }
        return value;
    }
}
