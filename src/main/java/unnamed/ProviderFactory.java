/*
 * Supplies a value on each get, with two variants chosen by the constructor. Kind 0 builds an
 * ExecutorTaskRunner from a held Context and ExecutorService. Kind 1 returns one of two looked-up
 * Config values, depending on whether the held AppConfig is enabled. secondary is typed Object
 * because it holds a ProviderHolder in one variant and a ProviderLookup in the other.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory implements ValueProvider {
    public final byte kind;
    public final Object secondary;
    public final ProviderHolder holder;
    public final ProviderLookup primary;

    public ProviderFactory(ProviderHolder providerHolder, ProviderLookup providerLookup, ProviderHolder providerHolder2) {
        this.kind = (byte) 0;
        this.holder = providerHolder;
        this.primary = providerLookup;
        this.secondary = providerHolder2;
    }

    public ProviderFactory(ProviderLookup providerLookup, ProviderLookup providerLookup2, ProviderHolder providerHolder) {
        this.kind = (byte) 1;
        this.primary = providerLookup;
        this.secondary = providerLookup2;
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The held values are cast without checks, so a holder of another type fails with
                // ClassCastException when get is called, not at construction.
                Context context = (Context) this.holder.value;
                Settings settings = (Settings) this.primary.get();
                ExecutorService executorService = (ExecutorService) ((ProviderHolder) this.secondary).value;
                return new ExecutorTaskRunner(context, executorService, ExecutorTaskRunner.defaultConfig);
            default:
                ProviderLookup providerLookup = (ProviderLookup) this.secondary;
                // Both lookups are resolved on every call, before the flag is read, even though
                // only one of them is invoked.
                ProviderCall primaryCall = ProviderLookup.resolve(this.primary);
                ProviderCall secondaryCall = ProviderLookup.resolve(providerLookup);
                Config config = ((AppConfig) this.holder.value).isEnabled() ? (Config) primaryCall.get() : (Config) secondaryCall.get();
                Checks.checkNotNull(config);
                return config;
        }
    }
}
