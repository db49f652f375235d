package unnamed;

public final class ThrowingInvoker implements BiAction {
    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    @Override // unnamed.BiAction
    public final void apply(Object value, Object target) {
        // Every call throws; no input is ever accepted.
        throw Errors.unsupported(value);
    }

    static {
        Class<TaggedType> type0 = TaggedType.class;
        Class<TaggedType> type1 = TaggedType.class;
        Class<TaggedType> type2 = TaggedType.class;
        Class<TaggedType> type3 = TaggedType.class;
        Class<TaggedType> type4 = TaggedType.class;
        Class<TaggedType> type5 = TaggedType.class;
        Errors.register(Errors.bind(TaggedType.class,
                Errors.position(Errors.bind(type5,
                Errors.position(Errors.bind(type4,
                Errors.position(Errors.bind(type3, Errors.position(Errors.bind(type2, Errors.position(Errors.bind(type1, Errors.position(Errors.bind(type0, new ArgumentHolder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
