package unnamed;

public final class UnsupportedConsumer implements BiAction {
  public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

  static {
    Errors.y(Errors.r(FeatureFlag.class, new FieldMapper(1)));
  }

  @Override
  public final void accept(final Object K, final Object V) {
    throw Errors.l(K);
  }
}
