package unnamed;

public final class RecordEncoder implements BiAction {
   public static final RecordEncoder INSTANCE = new RecordEncoder();

   static {
      Errors.register(Errors.annotate(EncodedRecord.class,
            Errors.tag(Errors.annotate(EncodedRecord.class,
            Errors.tag(Errors.annotate(EncodedRecord.class,
            Errors.tag(Errors.annotate(EncodedRecord.class,
            Errors.tag(Errors.annotate(EncodedRecord.class,
            Errors.tag(Errors.annotate(EncodedRecord.class, new ArgumentHolder(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw Errors.unexpected(value);
   }
}
