package unnamed;

// Stands for Media3's ParsableBitArray: reads bit fields from data.
public final class TrackIdentifier {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;

    public TrackIdentifier(byte[] data) {
        this.data = data;
    }

    /**
     * Unlike Media3, there is no check that the position stays inside the data.
     */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position % 8;
    }

    public void skipBits(int count) {
        setPosition(byteOffset * 8 + bitOffset + count);
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = value << 1 | bit;
            skipBits(1);
        }
        return value;
    }
}
