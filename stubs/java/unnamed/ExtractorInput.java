// Stand-in for Media3's ExtractorInput: reads, skips and peeks bytes of the stream an extractor parses.
package unnamed;

import java.io.IOException;

/**
 * Unlike Media3's ExtractorInput, this stub declares no setRetryPosition and no peek that returns
 * a byte count.
 */
public interface ExtractorInput extends DataReader {
    int readAtMost(byte[] target, int offset, int length) throws IOException;

    boolean readFullyAllowingEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    int readSingleByte() throws IOException;

    boolean skipAllowingEof(int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;

    boolean peekFullyAllowingEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeek(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
