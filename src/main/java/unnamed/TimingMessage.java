/*
 * A generated-style message with three long timing fields and a presence bit field, whose default
 * instance is registered when the class loads. dynamicMethod answers runtime requests, chosen by
 * the kind that StringUtils.methodKind derives from op.
 */
package unnamed;

public final class TimingMessage extends GeneratedProtoMessage {

    /**
     * This single default instance is shared by the registry, by kind 2's message info and by the
     * forwarding object from kind 4.
     */
    private static final TimingMessage DEFAULT_INSTANCE;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        GeneratedProtoMessage.registerDefaultInstance(
                TimingMessage.class, DEFAULT_INSTANCE
        );
    }

    private int bitField0;
    private long elapsedNanos;
    private long startNanos;
    private long endNanos;

    @Override
    public final Object dynamicMethod(int op, GeneratedProtoMessage arg) {
        // Kind 2 returns message info over the default instance, 3 returns a fresh message and 4
        // returns a ForwardingBase over the default. Unknown kinds return null.
        switch (StringUtils.methodKind(op)) {
            case 2:
                Object[] metadata = {
                        "",
                        "",
                        "",
                        ""
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "",
                        metadata
                );
            case 3:
                return new TimingMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
