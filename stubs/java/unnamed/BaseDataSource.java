// Stand-in for Media3's BaseDataSource: keeps the transfer listeners added to a data source.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public abstract class BaseDataSource implements DataSource2 {
    public final ArrayList listeners = new ArrayList(1);

    @Override
    public void addTransferListener(ConnectivityState listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return EmptyMaps.EMPTY;
    }
}
