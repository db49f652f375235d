// Stand-in for dagger's InstanceFactory: a provider of one fixed instance.
package unnamed;

public final class ProviderHolder implements ValueProvider {
    public final Object value;

    public ProviderHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
