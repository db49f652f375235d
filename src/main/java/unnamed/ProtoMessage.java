/*
 * Protobuf message with three optional int fields, registered through a shared default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: each setter sets its own bit (1, 2 or 4), so setting all three fields gives
     * 7.
     */
    private int bitField0;
    private int fieldOne;
    private int fieldTwo;
    private int fieldThree;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public final void setFieldOne(int i) {
        bitField0 |= 1;
        fieldOne = i;
    }

    public final void setFieldTwo(int i) {
        bitField0 |= 2;
        fieldTwo = i;
    }

    public final void setFieldThree(int i) {
        bitField0 |= 4;
        fieldThree = i;
    }

    @Override
    public final Object dynamicMethod(int m, GeneratedProtoMessage arg1) {
        // Dispatches on the decoded method kind: 2 returns message info, 3 returns a fresh
        // instance, 4 returns a builder, and any other kind returns null.
        switch (StringUtils.methodKind(m)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", ""
                });
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registration runs at class load, so DEFAULT_INSTANCE exists before newBuilder or
        // dynamicMethod uses it.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedProtoMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
