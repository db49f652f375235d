/*
 * Singleton BiAction whose encode throws the exception built by Errors.unsupported from its first
 * argument; loading the class also registers a FeatureFlag binding with Errors.
 */
package unnamed;

/**
 * A {@link BiAction} that always throws.
 */
public final class RethrowingErrorHandler implements BiAction {
    public static final RethrowingErrorHandler INSTANCE = new RethrowingErrorHandler();

    static {
        Class<FeatureFlag> keyClass = FeatureFlag.class;
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(keyClass, new TaggedProperty(1)), 2)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw Errors.unsupported(first);
    }
}
