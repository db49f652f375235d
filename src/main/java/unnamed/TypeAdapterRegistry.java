package unnamed;

public final class TypeAdapterRegistry implements BiAction
{

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        Errors.register(
                Errors.linkAdapter(FeatureFlag.class,
                        Errors.indexAdapter(Errors.linkAdapter(FeatureFlag.class,
                                Errors.indexAdapter(Errors.linkAdapter(FeatureFlag.class,
                                        new FieldMapper(1)),
                                        2)),
                                3)));
    }

    @Override

    public final void accept(Object obj, Object obj1)
    {
        throw Errors.toError(obj);
    }

}
