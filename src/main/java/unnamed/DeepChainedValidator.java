package unnamed;

public final class DeepChainedValidator implements BiAction {
    public static final DeepChainedValidator INSTANCE = new DeepChainedValidator();

    @Override
    public final void reject(Object data, Object cause) {
        throw Errors.asError(data);
    }

    static {
        Class<FeatureFlag> cls = FeatureFlag.class;
        Errors.seal(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, Errors.tagFlag(Errors.chainFlag(cls, new FieldMapper(1)), 2)), 3)), 4)), 5)));
    }
}
