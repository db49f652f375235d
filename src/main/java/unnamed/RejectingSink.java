/*
 * Singleton BiAction that rejects every value by throwing from encode, and registers FeatureFlag
 * bindings tagged 1 through 4 when the class initializes.
 */
package unnamed;

public final class RejectingSink
        implements BiAction
{

    public static final RejectingSink INSTANCE = new RejectingSink();

    static
    {
        // Chains the field properties for tags 1 to 4.
        Class<FeatureFlag> tag1Key = FeatureFlag.class;
        Class<FeatureFlag> tag2Key = FeatureFlag.class;
        Class<FeatureFlag> tag3Key = FeatureFlag.class;
        Errors.register(Errors.bind(FeatureFlag.class, Errors.tag(Errors.bind(tag3Key, Errors.tag(Errors.bind(tag2Key, Errors.tag(Errors.bind(tag1Key, new TaggedProperty(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output)
    {
        // Errors.unsupported supplies the exception, built from the rejected value.
        throw Errors.unsupported(value);
    }

}
