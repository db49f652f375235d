// Stands for AndroidX exifinterface's ByteOrderedDataInputStream: a stream that counts its position
// (k) over a DataInputStream (i).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInputStream extends InputStream {
    public final DataInputStream i;
    public int k;

    public ByteOrderedDataInputStream(InputStream in) {
        i = new DataInputStream(in);
        i.mark(0);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        k++;
        return i.read();
    }

    /** Skips n bytes, failing at the end of the stream. */
    public void a(int n) throws IOException {
        int skipped = 0;
        while (skipped < n) {
            int step = (int) i.skip(n - skipped);
            if (step <= 0) {
                if (i.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        k += skipped;
    }
}
