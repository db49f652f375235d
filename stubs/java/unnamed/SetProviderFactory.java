// Stand-in for the ads SDK's set-of-providers factory: single providers and providers of collections.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class SetProviderFactory implements ValueProvider {
    public static final int DEFAULT_SIZE = 0;
    public final List collectionProviders;
    public final List providers;

    public SetProviderFactory(List collectionProviders, List providers) {
        this.collectionProviders = collectionProviders;
        this.providers = providers;
    }

    @Override
    public Object get() {
        // Dagger's SetFactory rejects null values and returns an unmodifiable set; this stub does
        // neither.
        LinkedHashSet values = new LinkedHashSet();
        for (Object p : collectionProviders) values.addAll((Collection) FactoryNode.resolve(p));
        for (Object p : providers) values.add(FactoryNode.resolve(p));
        return values;
    }
}
