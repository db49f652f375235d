/*
 * Singleton BiAction whose encode always throws Errors.unsupported for its first argument; class
 * loading registers a FeatureFlag binding.
 */
package unnamed;

public final class UnsupportedSchema implements BiAction {
  public static final UnsupportedSchema INSTANCE = new UnsupportedSchema();

  static {
    Errors.register(Errors.bind(FeatureFlag.class, new TaggedProperty(1)));
  }

  @Override
  public final void encode(final Object K, final Object V) {
    throw Errors.unsupported(K);
  }
}
