// Stand-in for Media3's Extractor: reads one container format from an input into an output.
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();

    default List getSniffFailureDetails() {
        return Collections.emptyList();
    }
}
