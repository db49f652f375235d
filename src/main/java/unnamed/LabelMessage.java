/*
 * A generated-style message with one string label and a presence bit field, whose default instance
 * is registered when the class loads. dynamicMethod answers runtime requests, chosen by the kind
 * that StringUtils.methodKind derives from op.
 */
package unnamed;

public final class LabelMessage extends GeneratedProtoMessage {

    private static final LabelMessage DEFAULT_INSTANCE;

    static {
        LabelMessage labelMessage = new LabelMessage();
        DEFAULT_INSTANCE = labelMessage;
        GeneratedProtoMessage.registerDefaultInstance(
                LabelMessage.class, DEFAULT_INSTANCE
        );
    }

    private int bitField0;
    private String label = "";

    @Override
    public final Object dynamicMethod(int op, GeneratedProtoMessage arg) {
        // Kind 2 returns message info built on the default instance, 3 returns a fresh empty
        // message and 4 returns a ForwardingBase over the default. Every other kind returns null.
        switch (StringUtils.methodKind(op)) {
            case 2:
                Object[] metadata = {
                        "",
                        ""
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "",
                        metadata
                );
            case 3:
                return new LabelMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
