/*
 * Contract for a byte source that is opened with a DataSpec, closed after use, reports its Uri,
 * and by default has no response headers.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends DataReader {

  void addTransferListener(ConnectivityState transferListener);

  long open(DataSpec dataSpec) throws IOException;

  Uri getUri();

  default Map getResponseHeaders() {
    return Collections.emptyMap();
  }

  void close() throws IOException;
}
