/*
 * Uses the same scheme with a shallower chain: TaggedProperty(1) is bound, tagged 2, bound, tagged
 * 3 and bound again before registration, and encode always throws the error that
 * Errors.unsupported builds for obj.
 */
package unnamed;

public final class TypeAdapterRegistry implements BiAction
{

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        Errors.register(
                Errors.bind(FeatureFlag.class,
                        Errors.tag(Errors.bind(FeatureFlag.class,
                                Errors.tag(Errors.bind(FeatureFlag.class,
                                        new TaggedProperty(1)),
                                        2)),
                                3)));
    }

    @Override

    public final void encode(Object obj, Object obj1)
    {
        throw Errors.unsupported(obj);
    }

}
