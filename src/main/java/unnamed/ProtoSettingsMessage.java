/*
 * Protocol buffer message type with five stored fields and a shared default instance.
 * dynamicMethod answers the runtime's requests for a builder, the message layout info or a new
 * empty instance, and returns null for anything else.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedProtoMessage {

    private static final ProtoSettingsMessage DEFAULT_INSTANCE;

    private int bitField;
    private int firstValue;
    private int secondValue;
    private boolean enabled;
    private long timestamp;

    static {
        // The default instance is created and registered when the class loads, before any
        // dynamicMethod call can read it.
        GeneratedProtoMessage.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE = new ProtoSettingsMessage());
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage arg) {
        // The code is first mapped to an ordinal; ordinals other than 2, 3 and 4 return null.
        switch (StringUtils.methodOrdinal(method)) {
            case 4:
                // new builder
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 2:
                // message info
                Object[] info = new Object[]{"", "", EnumVerifiers.TYPE, "", EnumVerifiers.TYPE, "", ""};
                ProtoSettingsMessage def = DEFAULT_INSTANCE;
                return new RawMessageInfo(def, "", info);
            case 3:
                // new mutable instance
                return new ProtoSettingsMessage();
            default:
                return null;
        }
    }
}
