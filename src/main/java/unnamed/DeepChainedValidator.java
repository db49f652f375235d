/*
 * Singleton BiAction whose encode always throws Errors.unsupported; loading the class registers a
 * FeatureFlag binding nested five deep, tagged 1 through 5 from the innermost binding outward.
 */
package unnamed;

public final class DeepChainedValidator implements BiAction {
    public static final DeepChainedValidator INSTANCE = new DeepChainedValidator();

    @Override
    public final void encode(Object data, Object cause) {
        throw Errors.unsupported(data);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.register(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, new TaggedProperty(1)), 2)), 3)), 4)), 5)));
    }
}
