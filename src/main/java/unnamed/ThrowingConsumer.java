/*
 * Singleton BiAction whose encode always throws Errors.unsupported for the value; loading
 * registers one FeatureFlag binding.
 */
package unnamed;

public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Errors.register(Errors.bind(FeatureFlag.class, new TaggedProperty(1)));
    }

    @Override
    public final void encode(Object e, Object fn) {
        throw Errors.unsupported(e);
    }
}
