// Stand-in for Media3's DataSource as the split source uses it (second inlined copy, narrower exceptions).
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface DataSource2 extends DataReader {
    void addTransferListener(ConnectivityState listener);

    long open(DataSpec dataSpec) throws DataSourceIoException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws DataSourceIoException;
}
