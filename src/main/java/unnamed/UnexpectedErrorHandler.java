package unnamed;

public final class UnexpectedErrorHandler implements ErrorHandler {
    public static final UnexpectedErrorHandler INSTANCE = new UnexpectedErrorHandler();

    @Override
    public void onUnexpected(Object expected, Object actual) {
        throw Errors.unexpected(expected);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.build(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, Errors.withTag(Errors.annotate(cls, new FieldMapper(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
