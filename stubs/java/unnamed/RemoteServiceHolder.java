// Stand-in for the ads SDK's holder of a bound remote service; null while unbound.
package unnamed;

public final class RemoteServiceHolder {
    public Object service;

    public Object getService() {
        return service;
    }
}
