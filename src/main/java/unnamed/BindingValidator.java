/*
 * Singleton BiAction whose encode always throws Errors.unsupported for its first argument; loading
 * the class registers a FeatureFlag binding nested twice, tagged 1 then 2.
 */
package unnamed;

public final class BindingValidator implements BiAction {
    public static final BindingValidator INSTANCE = new BindingValidator();

    @Override
    public final void encode(Object property, Object cause) {
        throw Errors.unsupported(property);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.register(Errors.bind(cls, Errors.tag(Errors.bind(cls, new TaggedProperty(1)), 2)));
    }
}
