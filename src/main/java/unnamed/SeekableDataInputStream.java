/*
 * Adds a seek to an absolute offset on top of ByteOrderedDataInputStream, built over either a
 * stream that supports mark/reset or a byte array. Both constructors mark once with the largest
 * limit, so the reset in seek can return to that start however far reading has gone.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends ByteOrderedDataInputStream {
    public SeekableDataInputStream(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            ExtensionLoader.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        i.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(byte[] bytes) {
        super(bytes);
        i.mark(Integer.MAX_VALUE);
    }

    public final void seek(long offset) throws IOException {
        int position = this.k;
        // A target behind k sets k to 0, resets i, and passes the full offset to a. Otherwise only
        // the distance ahead is passed. For example, with k at 10, seek(4) passes 4 after the
        // reset, and seek(25) passes 15.
        if (position > offset) {
            this.k = 0;
            i.reset();
        } else {
            offset -= position;
        }
        a((int) offset);
    }
}
