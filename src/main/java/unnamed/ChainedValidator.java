package unnamed;

public final class ChainedValidator implements BiAction {
    public static final ChainedValidator INSTANCE = new ChainedValidator();

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.seal(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, new FieldMapper(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object data, Object cause) {
        throw Errors.asError(data);
    }
}
