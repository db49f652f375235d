// Stand-in for Media3's SeekMap: maps a time to where in the stream to read from.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
