/*
 * Singleton BiAction whose encode always throws Errors.unsupported for its first argument; loading
 * registers a FeatureFlag binding.
 */
package unnamed;

public final class UnsupportedConsumer implements BiAction {
  public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

  static {
    Errors.register(Errors.bind(FeatureFlag.class, new TaggedProperty(1)));
  }

  @Override
  public final void encode(final Object K, final Object V) {
    throw Errors.unsupported(K);
  }
}
