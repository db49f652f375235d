// Stand-in for dagger's Lazy (DoubleCheck): asks its provider once and keeps the value.
package unnamed;

public final class ProviderCall {
    public final ValueProvider provider;
    private Object value;
    private boolean done;

    public ProviderCall(ValueProvider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
