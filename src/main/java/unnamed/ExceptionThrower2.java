package unnamed;

public final class ExceptionThrower2 implements BiAction {
   public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

   @Override
   public final void accept(Object value, Object context) {
      throw ErrorUtils.unsupported(value);
   }

   static {
      ErrorUtils.build(ErrorUtils.annotatedWith(FeatureFlag.class, ErrorUtils.withTag(ErrorUtils.annotatedWith(FeatureFlag.class, ErrorUtils.withTag(ErrorUtils.annotatedWith(FeatureFlag.class, new FieldMapper(1)), 2)), 3)));
   }
}
