package unnamed;

public final class ConfigMessage2 extends GeneratedProtoMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    static {
        ConfigMessage2 generatedMessageLite = new ConfigMessage2();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedProtoMessage.registerDefaultInstance(ConfigMessage2.class, generatedMessageLite);
    }

    private long bitField;
    private PrimitiveListField items = PrimitiveLists.EMPTY;
    private ProtoListField tags = ProtoLists.EMPTY;
    private ProtoListField notes = tags;
    private ProtoListField details = notes;
    private ProtoListField extras = details;

    @Override
    public final Object invokeMethod(int i, GeneratedProtoMessage generatedMessageLite) {
        switch (SwitchMaps.ordinalOf(i)) {
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }
}
