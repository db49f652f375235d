/*
 * Generated message type with two string fields and a presence bit field, whose single default
 * instance is created and registered when the class loads. dynamicMethod maps its int argument to
 * an ordinal and returns schema info for ordinal 2, a new instance for 3, a builder wrapping the
 * default for 4, and null for any other ordinal.
 */
package unnamed;

public final class MessageInfo extends GeneratedProtoMessage {
    private static final MessageInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String title = "";
    private String description = "";

    static {
        MessageInfo messageInfo = new MessageInfo();
        DEFAULT_INSTANCE = messageInfo;
        // Registration must run before other code looks this type up through
        // GeneratedProtoMessage.
        GeneratedProtoMessage.registerDefaultInstance(MessageInfo.class, messageInfo);
    }

    @Override // unnamed.GeneratedProtoMessage
    public final Object dynamicMethod(int i, GeneratedProtoMessage message) {
        int ordinal = StringUtils.toOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new ForwardingBase(DEFAULT_INSTANCE);
                }
                return null;
            }
            return new MessageInfo();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
