/*
 * Provides a shared BiAction whose encode never returns normally: every call throws the error that
 * Errors.unsupported builds from the value. The class initializer registers a FeatureFlag binding
 * with Errors.
 */
package unnamed;

public final class ThrowingInvoker implements BiAction {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    @Override // unnamed.BiAction
    public final void encode(Object value, Object target) {
        throw Errors.unsupported(value);
    }

    static {
        Class<FeatureFlag> type0 = FeatureFlag.class;
        Class<FeatureFlag> type1 = FeatureFlag.class;
        Class<FeatureFlag> type2 = FeatureFlag.class;
        Class<FeatureFlag> type3 = FeatureFlag.class;
        Class<FeatureFlag> type4 = FeatureFlag.class;
        Class<FeatureFlag> type5 = FeatureFlag.class;
        // TaggedProperty 1 is bound to FeatureFlag, and each outer layer binds FeatureFlag again
        // under tags 2 through 7. The outermost bind is registered without a tag.
        Errors.register(Errors.bind(FeatureFlag.class,
                Errors.tag(Errors.bind(type5,
                Errors.tag(Errors.bind(type4,
                Errors.tag(Errors.bind(type3, Errors.tag(Errors.bind(type2, Errors.tag(Errors.bind(type1, Errors.tag(Errors.bind(type0, new TaggedProperty(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
