package unnamed;

// Stands for Media3's ParsableByteArray as the Matroska extractor uses it: data (a), position (b), limit (c).
public final class o21 {
    public byte[] a;
    public int b;
    public int c;

    public o21(int size) {
        a = new byte[size];
    }

    /** Resets to an empty window of at least size bytes. */
    public void J(int size) {
        if (a.length < size) {
            a = new byte[size];
        }
        b = 0;
        c = size;
    }

    public void M(int position) {
        b = position;
    }

    /** Reads an unsigned 32-bit big-endian value. */
    public long B() {
        long value = (a[b] & 0xffL) << 24 | (a[b + 1] & 0xffL) << 16 | (a[b + 2] & 0xffL) << 8 | a[b + 3] & 0xffL;
        b += 4;
        return value;
    }
}
