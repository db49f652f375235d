// Stand-in for Media3's DataReader: reads bytes from a source, -1 at the end of input.
package unnamed;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
