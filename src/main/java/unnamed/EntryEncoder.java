package unnamed;

public final class EntryEncoder implements BiAction {
   public static final EntryEncoder INSTANCE = new EntryEncoder();

   static {
      Errors.register(Errors.annotateField(EncodedEntry.class,
            Errors.tagField(Errors.annotateField(EncodedEntry.class,
            Errors.tagField(Errors.annotateField(EncodedEntry.class, new ErrorFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw Errors.unexpected(value);
   }
}
