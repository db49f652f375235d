// Stand-in for Media3's TrackOutput: receives a track's format and samples.
package unnamed;

public interface TrackSink {
    void format(TrackFormat format);

    /** Appends length bytes from data to the sample being written. */
    void sampleData(ParsableBuffer data, int length);

    /** Ends a sample: its time, flags (1 key frame), size, and how many bytes were written after it. */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
