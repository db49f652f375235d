// Stand-in for Media3's BinarySearchSeeker.SeekOperation: the time and byte bounds of a pending seek and the
// next byte position to look at, estimated from the bytes per time unit between the bounds.
package unnamed;

public final class SeekMapHolder {
    public final long seekTimeUs;
    public final long targetTimePosition;
    public final long approxBytesPerFrame;
    public long floorTimePosition;
    public long ceilingTimePosition;
    public long floorBytePosition;
    public long ceilingBytePosition;
    public long nextSearchBytePosition;

    public SeekMapHolder(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        this.seekTimeUs = seekTimeUs;
        this.targetTimePosition = targetTimePosition;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        update();
    }

    public void updateSeekFloor(long timePosition, long bytePosition) {
        floorTimePosition = timePosition;
        floorBytePosition = bytePosition;
        update();
    }

    public void updateSeekCeiling(long timePosition, long bytePosition) {
        ceilingTimePosition = timePosition;
        ceilingBytePosition = bytePosition;
        update();
    }

    private void update() {
        nextSearchBytePosition = nextSearchPosition(targetTimePosition, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /** Interpolates between the bounds, stepping back a frame and a twentieth for safety. */
    public static long nextSearchPosition(long target, long floorTime, long ceilingTime, long floorByte, long ceilingByte, long approxBytesPerFrame) {
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) {
            return floorByte;
        }
        float bytesPerTimeUnit = (float) (ceilingByte - floorByte) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((target - floorTime) * bytesPerTimeUnit);
        long estimate = floorByte + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Math.max(floorByte, Math.min(estimate, ceilingByte - 1));
    }
}
