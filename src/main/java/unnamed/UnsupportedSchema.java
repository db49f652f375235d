package unnamed;

public final class UnsupportedSchema implements BiAction {
  public static final UnsupportedSchema INSTANCE = new UnsupportedSchema();

  static {
    Errors.y(Errors.q(ConfigMessage.class, new ArgumentHolder(1)));
  }

  @Override
  public final void accept(final Object K, final Object V) {
    throw Errors.l(K);
  }
}
