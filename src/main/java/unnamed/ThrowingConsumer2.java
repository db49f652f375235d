package unnamed;

public final class ThrowingConsumer2 implements BiAction {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<FeatureFlag> flags = FeatureFlag.class;
        Errors.seal(Errors.forClass(FeatureFlag.class, Errors.withIndex(Errors.forClass(flags, new FieldMapper(1)), 2)));
    }

    @Override
    public final void throwValue(Object obj, Object predicate) {
        throw Errors.toThrowable(obj);
    }

}
