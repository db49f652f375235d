/*
 * A generated-style message class whose default instance is registered with the base class when
 * the class loads. dynamicMethod answers numbered requests from the base class, returning a
 * constant byte, message info, a new instance, a ForwardingBase or the default instance.
 */
package unnamed;

public final class SettingsMessage extends GeneratedProtoMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private ProtoList items = ProtoArrayList.EMPTY;
    private String name = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedProtoMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedProtoMessage message) {
        // Request numbers are shifted down by one, so requests 1, 3, 4, 5 and 6 are handled.
        // Request 2 and any unknown number reach throw null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
