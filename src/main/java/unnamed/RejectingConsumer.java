package unnamed;

/**
 * Operation that accepts no input: every call to accept throws. The single shared instance is
 * INSTANCE.
 */
public final class RejectingConsumer
        implements BiAction
{

    public static final RejectingConsumer INSTANCE = new RejectingConsumer();

    static
    {
        // Chains the field properties for tags 1 to 4.
        Class<FieldProperty> tag1Key = FieldProperty.class;
        Class<FieldProperty> tag2Key = FieldProperty.class;
        Class<FieldProperty> tag3Key = FieldProperty.class;
        // Tag 1 wraps innermost and tag 4 is applied last, so the chain is built from tag 1
        // outward.
        Errors.complete(Errors.withProperty(FieldProperty.class, Errors.thenTag(Errors.withProperty(tag3Key, Errors.thenTag(Errors.withProperty(tag2Key, Errors.thenTag(Errors.withProperty(tag1Key, new TaggedProperty(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object output)
    {
        // Throws for any value, and output is never read.
        throw Errors.unsupported(value);
    }

}
