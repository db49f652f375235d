package unnamed;

public final class ServiceClassRegistry implements BiAction
{

    public static final ServiceClassRegistry INSTANCE = new ServiceClassRegistry();

    static {
        Errors.register(
                Errors.linkConfig(ConfigMessage.class,
                        Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                        Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                        Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                                Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                                        Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                                                Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                                                        Errors.indexConfig(Errors.linkConfig(ConfigMessage.class,
                                                                                                new ArgumentHolder(1)),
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

    public final void accept(Object obj, Object obj1)
    {
        throw Errors.toError(obj);
    }

}
