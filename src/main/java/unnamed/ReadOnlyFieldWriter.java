/*
 * A shared, stateless BiAction whose encode always throws the exception that Errors.unsupported
 * builds for the instance. When the class loads, it registers a nested chain of bindings on
 * FeatureFlag with Errors.
 */
package unnamed;

public final class ReadOnlyFieldWriter implements BiAction {

    public static final ReadOnlyFieldWriter INSTANCE = new ReadOnlyFieldWriter();

    @Override
    public final void encode(
            Object instance,
            Object fieldValue
    ) {
        throw Errors.unsupported(instance);
    }

    static {
        // From the inside out, a TaggedProperty(1) is bound to FeatureFlag and tagged 2, bound
        // again and tagged 3, bound once more and then registered.
        Class<FeatureFlag> rootClass = FeatureFlag.class;
        Errors.register(
                Errors.bind(
                        rootClass,
                        Errors.tag(
                                Errors.bind(
                                        rootClass,
                                        Errors.tag(
                                                Errors.bind(
                                                        rootClass,
                                                        new TaggedProperty(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }
}
