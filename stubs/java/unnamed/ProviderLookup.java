// Stand-in for a dagger Provider; resolve gives its DoubleCheck.lazy view.
package unnamed;

public interface ProviderLookup extends ValueProvider {
    static ProviderCall resolve(ProviderLookup provider) {
        return new ProviderCall(provider);
    }
}
