package unnamed;

public final class ChainedValidatorAlt implements BiAction {
    public static final ChainedValidatorAlt INSTANCE = new ChainedValidatorAlt();

    @Override
    public final void reject(Object data, Object cause) {
        throw Errors.asError(data);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.seal(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, new FieldMapper(1)), 2)), 3)));
    }
}
