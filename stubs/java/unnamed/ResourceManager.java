// Stand-in for an image loader's active resources, each with its reference count entry.
package unnamed;

import java.util.HashMap;

public final class ResourceManager {
    public final HashMap<ResourceHandle, ResourceEntry> activeResources = new HashMap<>();
}
