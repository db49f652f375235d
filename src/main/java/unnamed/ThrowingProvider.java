package unnamed;

public final class ThrowingProvider
implements BiAction {
    public static final ThrowingProvider INSTANCE = new ThrowingProvider();

    @Override
    public final void accept(Object object, Object object2) {
        throw Errors.newException(object);
    }

    static {
        Errors.register(Errors.mapField(ConfigMessage.class, Errors.withNumber(Errors.mapField(ConfigMessage.class, Errors.withNumber(Errors.mapField(ConfigMessage.class, Errors.withNumber(Errors.mapField(ConfigMessage.class, new ArgumentHolder(1)), 2)), 3)), 4)));
    }
}
