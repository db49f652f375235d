// Stand-in for Media3's SeekMap.Unseekable: every time maps to the start position.
package unnamed;

public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    public final SeekPoints startPoints;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPoints = new SeekPoints(startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition));
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return startPoints;
    }
}
