package unnamed;

public final class ErrorThrower implements ErrorHandler {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        // This block runs once when the class loads, after INSTANCE has been created.
        Errors.install(Errors.bind(ConfigMessage.class, Errors.tag(Errors.bind(ConfigMessage.class, Errors.tag(Errors.bind(ConfigMessage.class, new ArgumentHolder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object input, Object error) {

        // This method always throws and never returns normally. The failure is built from input
        // only, and error is not used.
        throw Errors.failure(input);
    }
}
