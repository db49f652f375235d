package unnamed;
// Stand-in for media3's BinarySearchSeeker.TimestampSeeker (MPEG-PS pack search).

import java.io.IOException;

public interface PackSeeker {
    SearchResult read(ExtractorInput input, long targetTimestamp) throws IOException;

    void writeEndCode();
}
