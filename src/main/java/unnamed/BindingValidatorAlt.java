package unnamed;

public final class BindingValidatorAlt implements BiAction {
    public static final BindingValidatorAlt INSTANCE = new BindingValidatorAlt();

    @Override
    public final void reject(Object x, Object y) {
        throw Errors.asError(x);
    }

    static {
        Errors.seal(Errors.chainConfig(ConfigMessage.class, new ArgumentHolder(1)));
    }
}
