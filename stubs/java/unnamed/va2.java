// Stand-in for Media3's SingleSampleExtractor (c init, d read, e seek): the whole input is one image sample.
package unnamed;

import java.io.IOException;

public final class va2 {
    public final int fileSignature;
    public final String containerMimeType;
    public final int fileSignatureLength;
    public final ScratchBuffer chunk = new ScratchBuffer(1024);
    public TrackSink track;
    public boolean ended;
    public int sampleSize;

    public va2(int fileSignature, String containerMimeType, int fileSignatureLength) {
        this.fileSignature = fileSignature;
        this.containerMimeType = containerMimeType;
        this.fileSignatureLength = fileSignatureLength;
    }

    /** One image track (id 1024, type 4), no seeking. */
    public void c(ExtractorOutput output) {
        track = output.track(1024, 4);
        output.endTracks();
        output.setSeekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.setContainerMimeType(containerMimeType);
        track.format(new TrackFormat(builder));
    }

    /** Copies the input to the track a chunk at a time; at the end the sample is committed as a key frame. */
    public int d(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        if (ended) {
            return -1;
        }
        int read = input.read(chunk.data, 0, chunk.data.length);
        if (read == -1) {
            ended = true;
            track.sampleMetadata(0L, 1, sampleSize, 0);
            sampleSize = 0;
            return -1;
        }
        chunk.reset(read, chunk.data);
        track.sampleData(chunk, read);
        sampleSize += read;
        return 0;
    }

    public void e(long position, long timeUs) {
        if (position == 0 || !ended) {
            ended = false;
            sampleSize = 0;
        }
    }
}
