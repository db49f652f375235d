// Stand-in for the ads SDK's double-checked provider: creates its value once and keeps it.
package unnamed;

public final class CachedProvider implements ValueProvider {
    public final Object source;
    public volatile Object value;
    public volatile boolean created;

    public CachedProvider(Object source) {
        this.source = source;
    }

    public static CachedProvider wrap(Object source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public Object get() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    value = FactoryNode.resolve(source);
                    created = true;
                }
            }
        }
        return value;
    }
}
