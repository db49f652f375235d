/*
 * Encoder whose encode always throws Errors.unsupported for its value; loading the class registers
 * a FeatureFlag binding with Errors, nested three times with tags 1 to 3.
 */
package unnamed;

public final class EntryEncoder implements BiAction {
   public static final EntryEncoder INSTANCE = new EntryEncoder();

   static {
      Errors.register(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class,
            Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }
}
