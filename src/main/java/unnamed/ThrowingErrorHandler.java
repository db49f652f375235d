package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      Errors.register(Errors.bind(FeatureFlag.class, new FieldMapper(1)));
   }

   @Override
   public final void onError(Object message, Object params) {
      throw Errors.toException(message);
   }
}
