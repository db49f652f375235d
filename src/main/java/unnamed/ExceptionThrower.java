/*
 * Shared stateless BiAction whose encode throws for any arguments; the static block registers a
 * nested FeatureFlag binding once, when the class loads.
 */
package unnamed;

public final class ExceptionThrower implements BiAction {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();
    static {
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(FeatureFlag.class,
                Errors.tag(Errors.bind(FeatureFlag.class, new TaggedProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object o1) {
        throw Errors.unsupported(o);
    }
}
