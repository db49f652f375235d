package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ResourceEntry {

    public final long id;
    public final DataSpec source;
    public final long contentLength;

    public Uri uri;
    public Map headers;
    public long totalBytes;
    public long downloadedBytes;
    public int refCount;

    /**
     * uri starts as the source's uri and headers as EmptyMaps.EMPTY; both stay writable
     * afterwards.
     */
    public ResourceEntry(long id, DataSpec source, long defaultContentLength) {
        this.id = id;
        this.source = source;
        this.uri = source.uri;
        this.contentLength = defaultContentLength;
        this.headers = EmptyMaps.EMPTY;
    }
}
