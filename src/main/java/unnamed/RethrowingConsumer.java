/*
 * Registers a chain of FeatureFlag bindings tagged 1, 2 and 3 when the class loads and rejects
 * every encode call.
 */
package unnamed;

public final class RethrowingConsumer implements BiAction {
    public static final RethrowingConsumer INSTANCE = new RethrowingConsumer();

    static {
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every value is refused by throwing what Errors.unsupported returns.
        throw Errors.unsupported(value);
    }
}
