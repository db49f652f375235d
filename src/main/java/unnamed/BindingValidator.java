package unnamed;

public final class BindingValidator implements BiAction {
    public static final BindingValidator INSTANCE = new BindingValidator();

    @Override
    public final void reject(Object property, Object cause) {
        throw Errors.asError(property);
    }

    static {
        Class<ConfigMessage> cls = ConfigMessage.class;
        Errors.seal(Errors.chainConfig(cls, Errors.tagConfig(Errors.chainConfig(cls, new ArgumentHolder(1)), 2)));
    }
}
