package unnamed;

// Stands for Media3's PsBinarySearchSeeker SCR reading: the 33-bit system clock reference of an MPEG-PS pack
// header at the buffer position, or -9223372036854775807 (unset) when the marker bits do not match.
public final class ScrReader {
    public static long readScr(ParsableBuffer buffer) {
        return readScr(buffer.data, buffer.position, buffer.limit);
    }

    public static long readScr(ScratchBuffer buffer) {
        return readScr(buffer.data, buffer.position, buffer.limit);
    }

    public static long readScr(byte[] data, int position, int limit) {
        if (limit - position < 9) {
            return -9223372036854775807L;
        }
        byte[] b = new byte[9];
        System.arraycopy(data, position, b, 0, 9);
        if ((b[0] & 0xc4) != 0x44 || (b[2] & 4) != 4 || (b[4] & 4) != 4 || (b[5] & 1) != 1 || (b[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((b[0] & 0x38L) >> 3) << 30
                | (b[0] & 0x03L) << 28
                | (b[1] & 0xffL) << 20
                | ((b[2] & 0xf8L) >> 3) << 15
                | (b[2] & 0x03L) << 13
                | (b[3] & 0xffL) << 5
                | (b[4] & 0xf8L) >> 3;
    }
}
