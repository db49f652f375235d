package unnamed;

public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        ErrorUtils.build(ErrorUtils.annotated(ConfigMessage.class, new ArgumentHolder(1)));
    }

    @Override
    public final void accept(Object e, Object fn) {
        throw ErrorUtils.unsupported(e);
    }
}
