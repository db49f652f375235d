package unnamed;

public final class ThrowingCallback
implements BiAction {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    @Override
    public final void accept(Object object, Object object2) {
        throw Errors.newException(object);
    }

    static {
        Errors.register(Errors.mapFieldWith(FeatureFlag.class, Errors.withNumberValue(Errors.mapFieldWith(FeatureFlag.class, Errors.withNumberValue(Errors.mapFieldWith(FeatureFlag.class, new FieldMapper(1)), 2)), 3)));
    }
}
