// Stand-in for the ads SDK's protobuf message reporting one preload pool event.
package unnamed;

public final class PoolEventMessage extends GeneratedProtoMessage implements RepeatedItem {
    private static final PoolEventMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PoolEventMessage();
        GeneratedProtoMessage.registerDefaultInstance(PoolEventMessage.class, DEFAULT_INSTANCE);
    }

    // 1 is the pool state event.
    private int poolEventType;
    private PoolStateMessage poolState;

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public void setPoolEventType() {
        poolEventType = 1;
    }

    public void setPoolState(PoolStateMessage value) {
        poolState = value;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedProtoMessage arg) {
        switch (StringUtils.methodKind(op)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"poolEventType", "poolState"});
            case 3:
                return new PoolEventMessage();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
