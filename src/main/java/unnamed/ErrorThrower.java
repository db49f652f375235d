/*
 * A BiAction whose encode always throws the exception that Errors.unsupported builds for the
 * input; loading the class first registers nested FeatureFlag bindings tagged 1, 2 and 3.
 */
package unnamed;

public final class ErrorThrower implements BiAction {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object input, Object error) {

        throw Errors.unsupported(input);
    }
}
