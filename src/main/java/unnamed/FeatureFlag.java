/*
 * An annotation with a required int level and a strategy that defaults to FlagStrategy.DEFAULT.
 */
package unnamed;

public @interface FeatureFlag {

  int level();

  FlagStrategy strategy() default FlagStrategy.DEFAULT;
}
