/*
 * Message class that creates one default instance when the class loads and registers it with
 * GeneratedProtoMessage. dynamicMethod then answers requests for that default, as message info, a
 * new instance or a ForwardingBase wrapped around it.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedProtoMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    static {
        ConfigMessage2 generatedMessageLite = new ConfigMessage2();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedProtoMessage.registerDefaultInstance(ConfigMessage2.class, generatedMessageLite);
    }

    private long bitField;
    private ProtoList items = ProtoArrayList.EMPTY;
    private ProtoList tags = ProtoArrayList.EMPTY;
    /**
     * tags, notes, details and extras all start out pointing at the same shared
     * ProtoArrayList.EMPTY list.
     */
    private ProtoList notes = tags;
    private ProtoList details = notes;
    private ProtoList extras = details;

    @Override
    public final Object dynamicMethod(int i, GeneratedProtoMessage generatedMessageLite) {
        // The switch uses the value that StringUtils.ordinalOf returns, not i itself. Cases 2, 3
        // and 4 build their results as shown, and every other value returns null.
        switch (StringUtils.ordinalOf(i)) {
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
        }
        return null;
    }
}
