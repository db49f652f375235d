package unnamed;

/**
 * A {@link BiAction} that always throws.
 */
public final class RethrowingErrorHandler implements BiAction {
    public static final RethrowingErrorHandler INSTANCE = new RethrowingErrorHandler();

    static {
        Class<PropertyKey> keyClass = PropertyKey.class;
        Errors.build(Errors.pair(PropertyKey.class, Errors.withIndex(Errors.pair(keyClass, new PropertyValue(1)), 2)));
    }

    @Override
    public final void rethrow(Object first, Object second) {
        // The second argument is ignored. This always throws and never returns normally.
        throw Errors.unexpected(first);
    }
}
