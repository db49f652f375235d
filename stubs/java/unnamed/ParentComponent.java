// Stand-in for the ads SDK's parent component: the shared context, clock, config and executor providers.
package unnamed;

import android.content.Context;

public final class ParentComponent {
    public final CachedProvider contextProvider;
    public final CachedProvider timeProvider;
    public final CachedProvider configProvider;
    public final InstanceFactory executorFactory;

    public ParentComponent(Context context, Object config) {
        contextProvider = new CachedProvider(context.getApplicationContext());
        timeProvider = new CachedProvider(new FactoryNode((byte) 0) {
            @Override
            public Object get() {
                return System.currentTimeMillis();
            }
        });
        configProvider = new CachedProvider(config);
        executorFactory = new InstanceFactory();
    }
}
