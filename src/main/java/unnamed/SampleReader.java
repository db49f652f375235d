/*
 * Abstract base for sample readers that track bytes read, timing and parse state, with subclasses
 * doing the actual parsing. The constructor and the two reset methods pair a format object with
 * the buffer: ScreenStack for the default kind and SampleMetadata for kind 1. The two chunk-size
 * methods do the same work on different buffer types.
 */
package unnamed;

public abstract class SampleReader {
    public long totalBytesRead;
    public long elapsedTime;
    public long dataEndOffset;
    public byte state;
    public int frameCount;
    public long lastPts;
    public boolean isKeyframe;
    public boolean hasHeader;
    public Object metadata;
    public Object inputBuffer;
    public Object outputBuffer;
    public final Object buffer;
    public Object format;

    /**
     * Kind 1 gets SampleBuffer(1) with SampleMetadata, and every other kind gets SampleBuffer(0)
     * with ScreenStack.
     */
    public SampleReader(byte b) {
        switch (b) {
            case 1: {
                this.buffer = new SampleBuffer((byte) 1);
                this.format = new SampleMetadata((byte) 0, false);
                return;
            }
            default: {
                this.buffer = new SampleBuffer((byte) 0);
                this.format = new ScreenStack((byte) 20, false);
                return;
            }
        }
    }

    public void setBaseTimeUs(long timeUs) {
        this.dataEndOffset = timeUs;
    }

    public long readChunkSize(ParsableBuffer scratch) {
        byte[] data = scratch.data;
        // -1 is the byte 0xFF. Any other first byte returns -1, meaning no size could be read.
        if (data[0] == -1) {
            // Masking before the shift reads the high nibble of byte 2 as unsigned, so 0xC5 gives
            // 12. Without the mask, sign extension would give -4.
            int blockSizeKey = (data[2] & 0xFF) >> 4;
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                scratch.skipBytes(4);
                scratch.readUtf8EncodedLong();
            }
            int frameSize = FrameSizes.readFrameSize(blockSizeKey, scratch);
            // The position is reset to 0 so callers can read the buffer again from its start.
            scratch.setPosition(0);
            return frameSize;
        }
        return -1L;
    }

    public abstract boolean parseSampleData(ParsableBuffer scratch, long position, ScreenStack holder) throws ParserException;

    /**
     * A full reset also replaces the format and clears the elapsed time, with state 0, while a
     * partial reset only sets state 1. Both set totalBytesRead to -1 to mark it unknown and set
     * dataEndOffset to zero.
     */
    public void resetWithDefaultFormat(boolean full) {
        if (full) {
            this.format = new ScreenStack((byte) 20, false);
            this.elapsedTime = 0L;
            this.state = (byte) 0;
        } else {
            this.state = (byte) 1;
        }
        this.totalBytesRead = -1L;
        this.dataEndOffset = 0L;
    }

    public void resetWithAltFormat(boolean full) {
        if (full) {
            this.format = new SampleMetadata((byte) 0, false);
            this.elapsedTime = 0L;
            this.state = (byte) 0;
        } else {
            this.state = (byte) 1;
        }
        this.totalBytesRead = -1L;
        this.dataEndOffset = 0L;
    }

    public long readChunkSizeFromStream(ScratchBuffer scratch) {
        byte[] data = scratch.data;
        if (data[0] == -1) {
            int blockSizeKey = (data[2] & 0xFF) >> 4;
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                scratch.skipBytes(4);
                scratch.readUtf8EncodedLong();
            }
            int frameSize = FrameSizes.readFrameSize(blockSizeKey, scratch);
            scratch.setPosition(0);
            return frameSize;
        }
        return -1L;
    }

    public abstract boolean parseSampleDataFromStream(ScratchBuffer scratch, long position, SampleMetadata metadata) throws ParserException;

    public void setBaseTimeUsAlt(long timeUs) {
        this.dataEndOffset = timeUs;
    }
}
