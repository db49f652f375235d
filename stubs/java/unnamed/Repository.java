// Stand-in for Data Transport's backend registry: backends by name, with the registry's identifier.
package unnamed;

import java.util.HashMap;

public final class Repository {
    public final HashMap<String, Object> backends = new HashMap<>();
    public String identifier = "";

    public Object get(String name) {
        return backends.get(name);
    }
}
