package unnamed;
// Stand-in for the ads SDK's dynamite service creator. The ads module is not present on this
// host, so no service is created and callers report the failure.

import android.content.Context;

public final class ServiceCreator {
    public final ComponentBuilder builder;
    public final Context context;
    public final MediationAdapterRegistry adapters;

    public ServiceCreator(ComponentBuilder builder, Context context, MediationAdapterRegistry adapters) {
        this.builder = builder;
        this.context = context;
        this.adapters = adapters;
    }

    public Object create(Context context, boolean remote) {
        return null;
    }
}
