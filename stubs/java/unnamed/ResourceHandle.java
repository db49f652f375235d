// Stand-in for an image loader's handle on an active resource.
package unnamed;

public final class ResourceHandle {
    public final Object resource;

    public ResourceHandle(Object resource) {
        this.resource = resource;
    }
}
