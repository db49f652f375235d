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
    // Runs once on class load, binding FeatureFlag in nested layers with orders 1 to 5,
    // innermost first.
    Errors.register(
        Errors.bind(
            FeatureFlag.class,
            Errors.tag(
                Errors.bind(
                    FeatureFlag.class,
                    Errors.tag(
                        Errors.bind(
                            FeatureFlag.class,
                            Errors.tag(
                                Errors.bind(
                                    FeatureFlag.class,
                                    Errors.tag(
                                        Errors.bind(FeatureFlag.class, new TaggedProperty(1)),
                                        2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public void encode(Object first, Object second) {
    // Never returns normally; the exception is built from the first argument and the second is
    // ignored.
    throw Errors.unsupported(first);
  }
}
