/*
 * Encoder whose encode always throws the exception built by Errors.unsupported for the given
 * value; INSTANCE is the shared instance.
 */
package unnamed;

public final class UnsupportedEncoder implements BiAction {
   public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

   static {
      // Runs once at class initialization, after INSTANCE is created: starting from
      // TaggedProperty(1) bound to FeatureFlag.class, it tags the result with 2 through 6 in turn,
      // binding to FeatureFlag.class after each tag, and registers the outermost result.
      Errors.register(
         Errors.bind(
            FeatureFlag.class,
            Errors.tag(
               Errors.bind(
                  FeatureFlag.class,
                  Errors.tag(
                     Errors.bind(
                        FeatureFlag.class,
                        Errors.tag(
                           Errors.bind(
                              FeatureFlag.class,
                              Errors.tag(
                                 Errors.bind(
                                    FeatureFlag.class,
                                    Errors.tag(
                                       Errors.bind(FeatureFlag.class, new TaggedProperty(1)),
                                       2
                                    )
                                 ),
                                 3
                              )
                           ),
                           4
                        )
                     ),
                     5
                  )
               ),
               6
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object target) {
      throw Errors.unsupported(value);
   }
}
