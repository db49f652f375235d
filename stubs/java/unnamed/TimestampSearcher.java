package unnamed;

import java.io.IOException;

// Stands for Media3's BinarySearchSeeker.TimestampSeeker: finds where a timestamp lies in a window of the input.
public interface TimestampSearcher {
    SearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    default void onSeekFinished() {
    }
}
