package unnamed;

/*
 * An action which throws an exception when invoked.
 */
public final class ThrowingBiConsumer implements BiAction {

  /**
   * Shared instance; the class has no state, so one instance serves all callers.
   */
  public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

  static {
    // Runs once on class load, binding RegisteredType in nested layers with orders 1 to 5,
    // innermost first.
    ErrorUtils.consume(
        ErrorUtils.bind(
            RegisteredType.class,
            ErrorUtils.withOrder(
                ErrorUtils.bind(
                    RegisteredType.class,
                    ErrorUtils.withOrder(
                        ErrorUtils.bind(
                            RegisteredType.class,
                            ErrorUtils.withOrder(
                                ErrorUtils.bind(
                                    RegisteredType.class,
                                    ErrorUtils.withOrder(
                                        ErrorUtils.bind(RegisteredType.class, new OrderedEntry(1)),
                                        2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public void accept(Object first, Object second) {
    // Never returns normally; the exception is built from the first argument and the second is
    // ignored.
    throw ErrorUtils.createException(first);
  }
}
