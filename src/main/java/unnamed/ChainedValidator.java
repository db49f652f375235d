/*
 * Singleton BiAction whose encode always throws Errors.unsupported; loading the class registers a
 * FeatureFlag binding nested three deep, tagged 1, 2 and 3 from the inside out.
 */
package unnamed;

public final class ChainedValidator implements BiAction {
    public static final ChainedValidator INSTANCE = new ChainedValidator();

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.register(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, new TaggedProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object data, Object cause) {
        throw Errors.unsupported(data);
    }
}
