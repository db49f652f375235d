/*
 * Shared BiAction whose encode throws on every call. Its static block registers a nested binding
 * of FeatureFlag with tags 1 through 7.
 */
package unnamed;

public final class UnexpectedErrorHandler implements BiAction {
    public static final UnexpectedErrorHandler INSTANCE = new UnexpectedErrorHandler();

    @Override
    public void encode(Object expected, Object actual) {
        // The error is built only from expected, and actual is ignored.
        throw Errors.unsupported(expected);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.register(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, Errors.tag(Errors.bind(cls, new TaggedProperty(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
