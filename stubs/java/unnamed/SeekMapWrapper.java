// Stand-in for Media3's BinarySearchSeeker.BinarySearchSeekMap: seekable over the whole duration, each time
// mapped to a first estimate that the binary search then refines.
package unnamed;

import java.util.function.LongUnaryOperator;

public final class SeekMapWrapper implements SeekMap {
    public final LongUnaryOperator timestampConverter;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;

    /**
     * This stub takes no floor time: both methods search from time 0, where Media3's
     * BinarySearchSeekMap uses the floor time it was built with.
     */
    public SeekMapWrapper(LongUnaryOperator timestampConverter, long durationUs, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        this.timestampConverter = timestampConverter;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long position = SeekMapHolder.nextSearchPosition(timestampConverter.applyAsLong(timeUs), 0, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
        return new SeekPoints(new SeekPoint(timeUs, position));
    }

    public SeekMapHolder createOperation(long timeUs) {
        return new SeekMapHolder(timeUs, timestampConverter.applyAsLong(timeUs), 0, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }
}
