/*
 * Singleton BiAction whose encode never returns normally, throwing the error Errors.unsupported
 * builds from its first argument; loading the class registers bindings for FeatureFlag.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiAction {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<FeatureFlag> flags = FeatureFlag.class;
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(flags, new TaggedProperty(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object predicate) {
        throw Errors.unsupported(obj);
    }

}
