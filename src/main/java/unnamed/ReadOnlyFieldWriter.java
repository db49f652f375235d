package unnamed;

public final class ReadOnlyFieldWriter implements BiAction {

    public static final ReadOnlyFieldWriter INSTANCE = new ReadOnlyFieldWriter();

    @Override
    public final void write(
            Object instance,
            Object fieldValue
    ) {
        throw Errors.unsupported(instance);
    }

    static {
        Class<ConfigMessage> rootClass = ConfigMessage.class;
        Errors.validate(
                Errors.newField(
                        rootClass,
                        Errors.withTag(
                                Errors.newField(
                                        rootClass,
                                        Errors.withTag(
                                                Errors.newField(
                                                        rootClass,
                                                        new ArgumentHolder(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }
}
