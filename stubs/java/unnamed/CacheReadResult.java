// Stand-in for the ads SDK's cache read result: the stream and the entry's state.
package unnamed;

import java.io.InputStream;

public final class CacheReadResult {
    public final InputStream stream;
    public final boolean cached, complete, compressed;
    public final long size;

    public CacheReadResult(InputStream stream, boolean cached, boolean complete, long size, boolean compressed) {
        this.stream = stream;
        this.cached = cached;
        this.complete = complete;
        this.size = size;
        this.compressed = compressed;
    }
}
