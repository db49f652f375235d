// Stand-in for an image loader's key of an active resource.
package unnamed;

public final class ResourceKey {
    public final Object model;

    public ResourceKey(Object model) {
        this.model = model;
    }
}
