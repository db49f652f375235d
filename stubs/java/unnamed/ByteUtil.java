package unnamed;

// Stands for Media3's big-endian read of four bytes at an index, as the PS seeker peeks for start codes.
public final class ByteUtil {
    public static int readIntAt(int position, byte[] data) {
        return (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
    }
}
