/*
 * Rejects every encode call by throwing Errors.unsupported for the first argument.
 */
package unnamed;

public final class ThrowingProvider
implements BiAction {
    public static final ThrowingProvider INSTANCE = new ThrowingProvider();

    @Override
    public final void encode(Object object, Object object2) {
        throw Errors.unsupported(object);
    }

    static {
        // When the class loads, registers a binding nested four FeatureFlag levels deep, tagged 4,
        // 3 and 2, around TaggedProperty(1).
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)), 4)));
    }
}
