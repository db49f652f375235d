/*
 * Encoder that rejects every value by throwing Errors.unsupported; loading the class registers a
 * FeatureFlag binding with Errors, nested six times with tags 1 to 6.
 */
package unnamed;

public final class RecordEncoder implements BiAction {
   public static final RecordEncoder INSTANCE = new RecordEncoder();

   static {
      Errors.register(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }
}
