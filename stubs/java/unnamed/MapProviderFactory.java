// Stand-in for the ads SDK's map-of-providers factory: get() gives each key's resolved value, in order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProviderFactory implements ValueProvider {
    public static final int DEFAULT_SIZE = 4;
    public final Map providers;

    public MapProviderFactory(Map providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), FactoryNode.resolve(e.getValue()));
        }
        return values;
    }
}
