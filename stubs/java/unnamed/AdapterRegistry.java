// Stand-in for the ads SDK's registry of mediation adapters, by class name.
package unnamed;

import java.util.HashMap;

public final class AdapterRegistry {
    public final HashMap<String, AdapterInfo> adapters = new HashMap<>();

    public AdapterInfo find(String className) {
        return adapters.get(className);
    }
}
