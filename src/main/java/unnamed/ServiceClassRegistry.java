/*
 * Registers nested FeatureFlag bindings when the class loads and exposes a singleton BiAction
 * whose encode always fails with the error that Errors.unsupported builds for the object.
 */
package unnamed;

public final class ServiceClassRegistry implements BiAction
{

    public static final ServiceClassRegistry INSTANCE = new ServiceClassRegistry();

    static {
        // Evaluated inside out: TaggedProperty(1) is bound to FeatureFlag, tagged 2, bound again,
        // tagged 3, and so on up to tag 10, then bound a tenth time and registered once; adding a
        // level means one more tag and bind pair.
        Errors.register(
                Errors.bind(FeatureFlag.class,
                        Errors.tag(Errors.bind(FeatureFlag.class,
                                Errors.tag(Errors.bind(FeatureFlag.class,
                                        Errors.tag(Errors.bind(FeatureFlag.class,
                                                Errors.tag(Errors.bind(FeatureFlag.class,
                                                        Errors.tag(Errors.bind(FeatureFlag.class,
                                                                Errors.tag(Errors.bind(FeatureFlag.class,
                                                                        Errors.tag(Errors.bind(FeatureFlag.class,
                                                                                Errors.tag(Errors.bind(FeatureFlag.class,
                                                                                        Errors.tag(Errors.bind(FeatureFlag.class,
                                                                                                new TaggedProperty(1)),
                                                                                                2)),
                                                                                        3)),
                                                                                4)),
                                                                        5)),
                                                                6)),
                                                        7)),
                                                8)),
                                        9)),
                                10)));
    }

    @Override

    public final void encode(Object obj, Object obj1)
    {
        // The second argument is ignored and the thrown error is built from obj alone, so encode
        // never completes normally.
        throw Errors.unsupported(obj);
    }

}
