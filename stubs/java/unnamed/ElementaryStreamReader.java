// Stand-in for Media3's ElementaryStreamReader, as a small pass-through: one track per stream, and each
// PES payload written to it as one sample at the packet's time.
package unnamed;

public class ElementaryStreamReader {
    public final String language;
    public final int roleFlags;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int trackType;
    public TrackSink output;
    public long timeUs = -9223372036854775807L;
    public int sampleSize;

    public ElementaryStreamReader(String language, int roleFlags, String containerMimeType, String sampleMimeType, int trackType) {
        this.language = language;
        this.roleFlags = roleFlags;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.trackType = trackType;
    }

    public void createTracks(ExtractorOutput extractorOutput, DataCallback idGenerator) {
        idGenerator.generateNewId();
        output = extractorOutput.track(idGenerator.trackId, trackType);
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = idGenerator.formatId;
        builder.language = language;
        builder.setContainerMimeType(containerMimeType);
        builder.setSampleMimeType(sampleMimeType);
        output.format(new TrackFormat(builder));
    }

    public void startPacket(int flags, long timeUs) {
        this.timeUs = timeUs;
        sampleSize = 0;
    }

    public void consume(ParsableBuffer data) {
        int length = data.bytesLeft();
        output.sampleData(data, length);
        sampleSize += length;
    }

    public void finishPacket() {
        if (sampleSize > 0) {
            output.sampleMetadata(timeUs, 1, sampleSize, 0);
        }
        sampleSize = 0;
    }

    /** At the end of input: the sample being written is finished. */
    public void flush() {
        finishPacket();
    }

    /** After a seek: the part-written sample is dropped. */
    public void seek() {
        sampleSize = 0;
        timeUs = -9223372036854775807L;
    }
}
