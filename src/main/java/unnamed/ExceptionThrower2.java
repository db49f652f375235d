/*
 * Singleton BiAction whose encode always throws whatever Errors.unsupported builds for the value;
 * loading the class registers nested FeatureFlag bindings tagged 2 and 3.
 */
package unnamed;

public final class ExceptionThrower2 implements BiAction {
   public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }

   static {
      Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)));
   }
}
