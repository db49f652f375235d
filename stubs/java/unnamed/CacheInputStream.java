// Stand-in for the ads SDK's cache stream: reads the entry's file; closing it finishes the read's connection.
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheInputStream extends PushbackInputStream {
    private final CacheRequestContext request;

    public CacheInputStream(CacheRequestContext request, ParcelFileDescriptor contents) {
        super(new ParcelFileDescriptor.AutoCloseInputStream(contents), 1);
        this.request = request;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            ((TaskHolder) request.connection).finish();
        }
    }
}
