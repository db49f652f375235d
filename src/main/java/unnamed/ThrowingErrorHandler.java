/*
 * Shared BiAction whose encode always throws the error from Errors.unsupported for the message;
 * loading the class also passes a FeatureFlag binding to Errors.register.
 */
package unnamed;

public final class ThrowingErrorHandler implements BiAction {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      Errors.register(Errors.bind(FeatureFlag.class, new TaggedProperty(1)));
   }

   @Override
   public final void encode(Object message, Object params) {
      throw Errors.unsupported(message);
   }
}
